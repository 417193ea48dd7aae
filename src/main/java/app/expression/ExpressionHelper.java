package app.expression;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import dl.b_2;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import kotlin.jvm.functions.Function1;

public abstract class ExpressionHelper {

    // Checks the arguments for null and starts a builder for the given operator.
    public static Expression.ExpressionBuilder newExpressionBuilder(Expression[] args, String expressionName, String operator) {
        // Fails here on null args before any builder is made; args are only checked, never added
        // to the returned builder.
        b_2.m(args, expressionName);
        return new Expression.ExpressionBuilder(operator);
    }

    // Checks the block for null, lets it fill a new builder and builds the expression.
    public static Expression buildExpression(Function1 block, String expressionName, String operator) {
        b_2.m(block, expressionName);
        Expression.Builder builder = new Expression.ExpressionBuilder(operator);
        // The block has to run before build(), because build() captures only what the block added.
        block.invoke(builder);
        return builder.build();
    }

    // Creates an identifier for the given branch below base.
    public static ASN1ObjectIdentifier extendObjectIdentifier(String branch, ASN1ObjectIdentifier base) {
        return base.branch(branch).intern();
    }
}
