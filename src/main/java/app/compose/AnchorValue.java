package app.compose;

/** The two anchor states of the swipeable component. */
public enum AnchorValue {
   /**
    * Closed is the value passed to the anchor collector in collectAnchors.
    */
   Closed,
   Open;
}
