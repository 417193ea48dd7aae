// The initializer a SavedStateHandle-saved value starts from (the init of lifecycle-viewmodel-compose's
// SavedStateHandle.saveable), under its R8 name.
package mf

typealias k_2 = () -> Any
