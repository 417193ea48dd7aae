// The activity's units (activitydetail.ActivityUnitProvider) under the name the decompiled graph labels use.
package ee

typealias i1_2 = activitydetail.ActivityUnitProvider
