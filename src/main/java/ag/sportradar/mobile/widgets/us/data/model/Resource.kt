/*
 * Serializable resource: a string value plus a nullable type read through
 * ConfigResourceTypeSerializer.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class Resource (
  @Serializable(with = ConfigResourceTypeSerializer::class)
  public val type: ConfigResourceType?,
  public val value: String,
)
