package app.blob.dev

class FlowCollectCoroutine(
    private val host: AlleTroDevViewModel,
) {
    suspend fun run() {
        // The time config is turned into a flow before being passed on.
        j0.f1_2.v(
            j0.f1_2.H0(
                host.appWatch.getTimeConfig().asFlow(),
                androidx.compose.material.k_2(null, host, 3),
            )
        )
    }
}
