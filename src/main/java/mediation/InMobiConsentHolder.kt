package mediation

import org.json.JSONObject

/** The GDPR consent object for InMobi, kept until its SDK is initialised. */
object InMobiConsentHolder {
    var consentObject: JSONObject? = null
}
