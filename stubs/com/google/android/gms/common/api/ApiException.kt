// Stand-in for Play services' ApiException (com.google.android.gms:play-services-base), which is
// not served here: a failed Play services call, its message the status. Only the members the
// program's code calls.
package com.google.android.gms.common.api

class ApiException(message: String) : Exception(message)
