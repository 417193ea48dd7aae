// The outcome of following a live game (app.nba.parcel.LiveGameConfirmation) under the name the decompiled dialogs use.
package wd

typealias e = app.nba.parcel.LiveGameConfirmation
