/*
 * TreeData holding conference, QF and SF block lists and an optional F block.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class ConferenceTreeData(
    val conference: List<BlockData>,
    val QF: List<BlockData>,
    val SF: List<BlockData>,
    val F: BlockData?
) : TreeData()
