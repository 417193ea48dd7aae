package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

// Serialized polymorphically over Half, HalfEvent, PbpDrive, PbpInning and Pitch.
@Serializable
sealed class PbpEvent
