// Stand-in for Mapbox style Expression (Mapbox Maps SDK v10, served only from Mapbox's own repository): an operator with its arguments.
package com.mapbox.maps.extension.style.expressions.generated

class Expression(val operator: String, val arguments: List<Expression>) {
    open class Builder(private val operator: String) {
        private val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression): Builder {
            arguments.add(expression)
            return this
        }

        fun build(): Expression = Expression(operator, arguments.toList())
    }

    class ExpressionBuilder(operator: String) : Builder(operator)
}
