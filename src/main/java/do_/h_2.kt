// The lazy list's item provider lambda type under its R8 name.
package do_

typealias h_2 = () -> Any?
