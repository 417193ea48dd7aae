// The NBA dashboard tiles (app.nba.parcel.NbaTiles) under the name the decompiled widgets use.
package wd

typealias u_2 = app.nba.parcel.NbaTiles
