package collections;

import app.compose.lambda.CallbackAdapter;

import java.util.function.Function;

import wn.c;

/**
 * Exposes a CallbackAdapter as a java.util.function.Function; apply forwards each argument to
 * invoke.
 */
public final class FunctionAdapter implements Function {
	public final c function;

	public FunctionAdapter(CallbackAdapter function) {
		this.function = function;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		return this.function.invoke(obj);
	}
}
