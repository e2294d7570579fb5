package items

/** An item of a list that SessionFlowLambda case 14 picks the last of. Written from its caller: the first commit lacks it. */
interface ListItem
