/*
 * Carries an optional customer record together with the inherited response code.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose

import fm.tp.nurzenan.models.User

data class AuthResponse (
    @Expose val customer: User? = null
): BaseResponse()
