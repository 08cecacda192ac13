package app.state

/**
 * [LiveValue] of a [Boolean] that also keeps a counter.
 */
class CounterLiveValue : LiveValue<Boolean>() {
    /**
     * Starts at zero; nothing in this class changes it with the value.
     */
    var count: Int = 0
}
