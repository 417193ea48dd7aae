/*
 * Immutable description of a bottom sheet with two buttons, each given by a label, an icon id and
 * an action. The constructor takes the first button's three values, then the second's. equals,
 * hashCode and toString all walk the fields in that same order, and equality and hashing cover all
 * six fields.
 */
package app.ui2;

import hashing.HashCombiner;
public final class DoubleButtonsBottomSheetInfo {

    public final String firstText;
    public final String secondText;
    public final int firstIcon;
    public final int secondIcon;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;


    public DoubleButtonsBottomSheetInfo(String text1, int icon1, kotlin.jvm.functions.Function0 action1,
                                        String text2, int icon2, kotlin.jvm.functions.Function0 action2) {

        // The four reference arguments go through dl.b_2.m with their parameter names before any
        // field is written. The two icon ints are stored as given.
        dl.b_2.m(text1, "text1");
        dl.b_2.m(action1, "action1");
        dl.b_2.m(text2, "text2");
        dl.b_2.m(action2, "action2");

        this.firstText = text1;
        this.firstIcon = icon1;
        this.firstAction = action1;
        this.secondText = text2;
        this.secondIcon = icon2;
        this.secondAction = action2;

        return;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof DoubleButtonsBottomSheetInfo)) {
            return false;
        }
        DoubleButtonsBottomSheetInfo anotherData = (DoubleButtonsBottomSheetInfo) value;
        String firstText = anotherData.firstText;

        // Comparison covers the first button, then the second, each as text, icon, action, and it
        // returns false at the first difference.
        if (!dl.b_2.e(this.firstText, firstText)) {
            return false;
        }
        if (this.firstIcon != anotherData.firstIcon) {
            return false;
        }
        if (!dl.b_2.e(this.firstAction, anotherData.firstAction)) {
            return false;
        }
        if (!dl.b_2.e(this.secondText, anotherData.secondText)) {
            return false;
        }
        if (this.secondIcon != anotherData.secondIcon) {
            return false;
        }
        if (!dl.b_2.e(this.secondAction, anotherData.secondAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in constructor order with 31 as the multiplier. It starts from
        // firstText's hash times 31, passes firstIcon to HashCombiner, adds firstAction, and
        // multiplies by 31 again before handing over secondText.
        int firstText = this.firstText.hashCode() * 31;
        firstText = HashCombiner.combineInts(this.firstIcon, firstText, 31);

        firstText = firstText + this.firstAction.hashCode();
        firstText = firstText * 31;
        firstText = HashCombiner.combineStrings(this.secondText, firstText, 31);

        firstText = HashCombiner.combineInts(this.secondIcon, firstText, 31);
        // secondAction is added last with no multiplication after it, just as firstAction was
        // added before the explicit times 31.
        firstText = firstText + this.secondAction.hashCode();
        return firstText;
    }

    @Override
    public final String toString() {
        // Labels use text1, icon1, action1 and so on, which are the constructor's parameter names,
        // not the field names.
        StringBuilder firstText = new StringBuilder("DoubleButtonsBottomSheetInfo(text1=");
        firstText.append(this.firstText);
        firstText.append(", icon1=");
        firstText.append(this.firstIcon);
        firstText.append(", action1=");
        firstText.append(this.firstAction);
        firstText.append(", text2=");
        firstText.append(this.secondText);
        firstText.append(", icon2=");
        firstText.append(this.secondIcon);
        firstText.append(", action2=");
        firstText.append(this.secondAction);
        firstText.append(')');
        return firstText.toString();
    }
}
