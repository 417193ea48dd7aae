/*
 * Wraps a Kotlin one-argument function so Java code that expects a java.util.function.Function can
 * call it; apply passes its argument straight through and returns the result.
 */
package collections;

import app.compose.lambda.CallbackAdapter;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
	public final Function1 function;

	public FunctionAdapter(CallbackAdapter function) {
		this.function = function;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		return this.function.invoke(obj);
	}
}
