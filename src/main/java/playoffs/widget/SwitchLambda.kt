/*
 * A single function object whose behaviour is picked by the integer kind, with primary and
 * secondary cast to whatever that kind needs. Kind 0 inflates the playoffs widget layout into the
 * widget's content view and returns a TabbedPagerBinding. Kinds 1, 3 and 4 return serial
 * descriptors built by descriptor(). Kind 2 wraps a cache computation in a CacheEntry, and kind 5
 * maps alternative JSON names to element indices. If primary or secondary does not have the type
 * its kind expects, invoking fails with ClassCastException.
 */
package playoffs.widget

import app.bindings.TabbedPagerBinding
import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.playoffs.PlayoffsWidget
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.json.JsonNames as AlternativeNames
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import naming.NamingRules
import serial.ElementSerializer
import serial.ElementsBuilder
import kotlinx.serialization.json.internal.JsonException as FormatException
import kotlinx.serialization.internal.CacheEntry
import kotlinx.serialization.internal.EnumDescriptor as EnumValueDescriptor
import kotlinx.serialization.internal.EnumSerializer as EnumValueSerializer
import kotlinx.serialization.internal.ClassValueCache as SerializerCache
import to.ClassKind
import to.EnumElementsBuilder
import kotlinx.serialization.descriptors.SerialKind.ENUM as EnumKind
import kotlin.reflect.KClass as TypeKey
import util.Guards

class SwitchLambda(val kind: Int, val primary: Any, val secondary: Any) : () -> Any {

    @OptIn(InternalSerializationApi::class)
    fun descriptor(): SerialDescriptor = when (kind) {
        // Kind 1 builds a class-kind descriptor named by primary, and an ElementsBuilder over
        // secondary adds its elements.
        1 -> buildSerialDescriptor(primary as String, ClassKind, builder = ElementsBuilder(secondary as ElementSerializer, 1))
        3 -> {
            val serializer = primary as EnumValueSerializer
            // Kind 3 reuses the serializer's custom descriptor when one exists. Otherwise it
            // builds an enum descriptor named by secondary, with one element per constant in array
            // order. For example, values A and B give elements "A" then "B".
            var descriptor = serializer.customDescriptor as SerialDescriptor?
            if (descriptor == null) {
                val values = serializer.values as Array<out Enum<*>>
                val enumDescriptor = EnumValueDescriptor(secondary as String, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        else -> buildSerialDescriptor(primary as String, EnumKind, builder = EnumElementsBuilder(secondary as EnumValueSerializer, 1))
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val layoutInflater = LayoutInflater.from(primary as Context)
            val playoffsContent = (secondary as PlayoffsWidget).content
            // The layout is inflated with attachToRoot false and then added by hand. This makes
            // inflate the layout's own root, which the binding casts to ConstraintLayout.
            val inflate = layoutInflater.inflate(R.layout.widget_playoffs, playoffsContent as ViewGroup, false)
            playoffsContent.addView(inflate)
            val i = R.id.playoffs_content
            val findViewById = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
            // Both child views must exist. The content frame is checked first, then the tab
            // layout, and a missing one raises NullPointerException naming its resource.
            if (findViewById != null) {
                val i2 = R.id.tab_layout
                val findViewById2 = ViewBindings.findChildViewById<TabLayout>(inflate, i2)
                if (findViewById2 != null) {
                    return TabbedPagerBinding(inflate as ConstraintLayout, findViewById, findViewById2)
                }
                val resourceName = inflate.resources.getResourceName(i2)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val resourceName2 = inflate.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: " + resourceName2)
        }
        1 -> descriptor()
        3 -> descriptor()
        4 -> descriptor()
        // Kind 2 has the serializer cache compute the entry for the class key in secondary, and
        // wraps the result in a CacheEntry.
        2 -> CacheEntry((primary as SerializerCache).compute(secondary as TypeKey))
        5 -> {
            val descriptor = primary as SerialDescriptor
            val format = secondary as JsonFormat
            val map: MutableMap<String, Int> = LinkedHashMap()
            // NamingRules.check runs against the descriptor and format before any alternative
            // names are collected.
            NamingRules.check(descriptor, format)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                // An element contributes names only if it has exactly one JsonNames annotation.
                // singleOrNull yields null for none or for several.
                val annotation = descriptor.getElementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()
                if (annotation != null) {
                    val names = annotation.names
                    if (names != null) {
                        for (name in names) {
                            // Each name may belong to only one element. If element 0 and element 2
                            // both list "id", the second sighting throws and names both
                            // properties. A name repeated within one element also throws, because
                            // its key is already present.
                            if (map.containsKey(name)) {
                                throw FormatException("The suggested name '$name' for property ${descriptor.getElementName(i)}" +
                                        " is already one of the names for property ${descriptor.getElementName(map.getValue(name))}" +
                                        " in $descriptor")
                            }
                            map[name] = i
                        }
                    }
                }
            }
            // An empty result is returned as emptyMap() rather than the mutable map. A non-empty
            // result keeps the LinkedHashMap's insertion order.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            val serialDescriptor = primary as SerialDescriptor
            // Any element makes this branch fail after the element name lookup.
            Array(serialDescriptor.elementsCount) { serialDescriptor.getElementName(it).also {
                Guards.requireValue(secondary)
                throw NullPointerException()
            }
        }
        }
    }
}
