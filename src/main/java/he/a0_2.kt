// An activity's graph state (app.activity.graph.GraphUiState) under the name the decompiled graph labels use.
package he

typealias a0_2 = app.activity.graph.GraphUiState
