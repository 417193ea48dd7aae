// of.a_2: the extra type of the screen-content router's last case (app.blob.dev.ScreenContentLambda);
// the class it named is not in the tree, so any value is taken.
package of

typealias a_2 = Any
