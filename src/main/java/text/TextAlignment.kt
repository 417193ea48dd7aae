// One androidx.compose.ui.text.style.TextAlign by its number, under the name the chart's callers
// build it with; z8_2.b reads it as an app.text.TextAlignValue.
package text

class TextAlignment(value: Int) : app.text.TextAlignValue(value)
