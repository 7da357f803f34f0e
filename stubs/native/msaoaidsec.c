/* Stand-in for the OAID SDK's native library libmsaoaidsec.so, which BaseApplication loads with
 * System.loadLibrary: empty, built for this machine by build/android.sh so start-up goes on. */
