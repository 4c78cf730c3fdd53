package otpstate

/** The code screen's arguments: the mobile number and the seconds until a new code may be asked. */
data class OtpSession(val phone: String, val time: Int)
