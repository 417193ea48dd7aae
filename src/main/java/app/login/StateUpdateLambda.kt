/*
 * One function class with two unrelated uses, chosen by kind. Kind 0 copies the login view model's
 * current UI state with new loading and WeChat flags. Kind 1 appends one byte to a StringBuilder
 * in URL-encoded form. The two public constructors fix kind and what target, flag and strict mean.
 */
package app.login

import url.parts.a_2

class StateUpdateLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val strict: Boolean,
) : (Any?) -> Any? {

    constructor(viewModel: LoginViewModel, showLoading: Boolean, isWeChatEnabled: Boolean) : this(
        kind = 0,
        target = viewModel,
        flag = showLoading,
        strict = isWeChatEnabled
    )

    constructor(isPlus: Boolean, builder: StringBuilder, strictEncoding: Boolean) : this(
        kind = 1,
        target = builder,
        flag = isPlus,
        strict = strictEncoding
    )

    /**
     * For kind 0 the argument is ignored and the copied state is returned, not stored. For kind 1
     * the builder is changed and Unit is returned.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as LoginViewModel
            viewModel.uiState.value.copy(
                showLoading = flag,
                isWeChatEnabled = strict
            )
        }

        else -> {
            val builder = target as StringBuilder
            // A non-Number argument throws ClassCastException. toByte keeps only the low eight
            // bits, so 288 becomes 32, a space.
            val byteValue = (state as Number).toByte()
            when {
                // A space becomes '+' when isPlus was passed as true; otherwise it becomes "%20".
                byteValue == ' '.code.toByte() -> {
                    if (flag) {
                        builder.append('+')
                    } else {
                        builder.append("%20")
                    }
                }

                // Bytes in a_2.a are always copied as they are. Bytes in a_2.d are copied only
                // when strictEncoding is false.
                a_2.a.contains(byteValue) || (!strict && a_2.d.contains(byteValue)) -> {
                    builder.append(byteValue.toInt().toChar())
                }

                else -> {
                    // Every remaining byte goes through a_2.a, and that result is appended.
                    builder.append(a_2.a(byteValue))
                }
            }
            Unit
        }
    }
}
