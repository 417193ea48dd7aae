// pf.d: the owner type of the screen-content router's last case (app.blob.dev.ScreenContentLambda);
// the class it named is not in the tree, so any owner is taken.
package pf

typealias d = Any
