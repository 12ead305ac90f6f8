package slider

/** The side of a VerticalSlider that shows its value indicator. */
enum class IndicatorPosition {
    START,
    END,
}
