package app.util.text

import T0.m_2

// Appends an element's description to the comma-separated text built so far.
internal val messageJoiner: (String, m_2) -> String = { joined, element ->
    if (joined.isEmpty()) element.toString() else "$joined, $element"
}
