package main

/** The title a main-screen top bar shows. */
class TitleState(@JvmField val title: String)
