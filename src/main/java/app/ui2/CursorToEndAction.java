/*
 * Coroutine body that sets the controller's enabled flag to false, calls a() on the focus manager,
 * then collapses the text field's selection to a cursor at the end of its text and stores that
 * position in a second state. create copies the four captured references into a new instance and
 * invoke builds one and runs it at once; the body has no suspension point, so it finishes in one
 * call and returns Unit.
 */
package app.ui2;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import textfield.TextFieldController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CursorToEndAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TextFieldController controller;

    public final f1.n_2 focusManager;

    public final androidx.compose.runtime.MutableState textFieldValue;

    public final androidx.compose.runtime.MutableState cursorPosition;

    public CursorToEndAction(
        TextFieldController textFieldController,
        f1.n_2 focusManager,
        androidx.compose.runtime.MutableState mutableNode,
        androidx.compose.runtime.MutableState mutableNode2,
        Continuation $completion
    ) {
        super(2, $completion);
        this.controller = textFieldController;
        this.focusManager = focusManager;
        this.textFieldValue = mutableNode;
        this.cursorPosition = mutableNode2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CursorToEndAction(controller, focusManager, textFieldValue, cursorPosition, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CursorToEndAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        controller.enabled = false;
        focusManager.a();
        /* Place the cursor at the end of the current text */
        androidx.compose.runtime.MutableState mutableNode = textFieldValue;
        TextFieldValue value = ((TextFieldValue) mutableNode.getValue());
        int length = ((TextFieldValue) mutableNode.getValue()).getText().length();
        // The range is built from (length, length), so start equals end: for the text "abc" both
        // are 3, a cursor after the last character with nothing selected.
        mutableNode.setValue(
                TextFieldValue.a(value, null, com.bumptech.glide.d.v(length, length), 5));
        // The length is read back from the value just set, so the stored position matches the text
        // the field now holds.
        int length2 = ((TextFieldValue) mutableNode.getValue()).getText().length();
        Integer value2 = new Integer(length2);
        cursorPosition.setValue(value2);
        return kotlin.Unit.INSTANCE;
    }
}
