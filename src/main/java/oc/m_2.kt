package oc

import com.google.firebase.auth.FirebaseAuth

/** The signed-in user's id, which LoginCoroutine logs in to billing and Mixpanel (null when none). */
object m_2 {
    @JvmStatic
    fun f(): String? = FirebaseAuth.getInstance().currentUser?.uid
}
