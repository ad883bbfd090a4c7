/*
 * Holds an i_2 request, an s_2 owner and an e_2 cacheKey, and bases equals and hashCode on chosen
 * request fields plus cacheKey. owner is stored but takes no part in either method, so keys that
 * differ only in owner are equal.
 */
package app.render

import image.loader.e_2
import app.render.s_2
import u3.i_2
import java.util.Arrays

class RenderKey(
    val request: i_2,
    val owner: s_2,
    val cacheKey: e_2,
) {
    /**
     * Request fields e, p, q, r, y and f must be the very same objects, while the other request
     * fields are compared with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderKey) return false
        val request = request
        val otherRequest = other.request
        // The request is compared by a fixed set of its fields, not by its own equals.
        val sameRequest = request === otherRequest || (
            request.a == otherRequest.a &&
                request.b == otherRequest.b &&
                request.d == otherRequest.d &&
                request.e === otherRequest.e &&
                request.h == otherRequest.h &&
                request.j == otherRequest.j &&
                request.l == otherRequest.l &&
                request.m == otherRequest.m &&
                request.n == otherRequest.n &&
                request.o == otherRequest.o &&
                request.p === otherRequest.p &&
                request.q === otherRequest.q &&
                request.r === otherRequest.r &&
                request.x == otherRequest.x &&
                request.y === otherRequest.y &&
                request.f === otherRequest.f &&
                request.z == otherRequest.z
            )
        return sameRequest && cacheKey == other.cacheKey
    }

    /**
     * Any request field added to or dropped from equals must change here too, so that equal keys
     * keep equal hashes. The running value is multiplied by 31 between most fields, with factors
     * 29791 and 961 at two steps, and the q8.t_2 helpers fold in h and l to o.
     */
    override fun hashCode(): Int {
        val request = request
        var result = request.a.hashCode() * 31
        result = (request.b.hashCode() + result) * 29791
        result = (result + (request.d?.hashCode() ?: 0)) * 31
        result = q8.t_2.e((request.e.hashCode() + result) * 961, 31, request.h)
        result = (result + Arrays.hashCode(request.j.a)) * 31
        result = q8.t_2.f(q8.t_2.f(q8.t_2.f(q8.t_2.f(result, 31, request.l), 31, request.m), 31, request.n), 31, request.o)
        result = (request.p.hashCode() + result) * 31
        result = (request.q.hashCode() + result) * 31
        result = (request.r.hashCode() + result) * 31
        result = (request.x.hashCode() + result) * 31
        result = (request.y.hashCode() + result) * 31
        result = (request.f.hashCode() + result) * 31
        result = (request.z.a.hashCode() + result) * 31
        return cacheKey.hashCode() + result
    }
}
