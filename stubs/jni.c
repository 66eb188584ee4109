/* Stand-in for the app's native library libjni: the app loads it at start and declares no native method. */
