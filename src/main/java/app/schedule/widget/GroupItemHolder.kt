/*
 * Shows a group header row by putting the name of the GroupItem at the given adapter position into
 * its label.
 */
package app.schedule.widget

import app.bindings.ConstraintLabelBinding

internal class GroupItemHolder(
    private val adapter: ScheduleAdapter,
    private val binding: ConstraintLabelBinding
) : ScheduleViewHolder(binding) {

    override fun bind(position: Int) {
        binding.labelText.text = (adapter.items[position] as GroupItem).groupName
    }
}
