/*
 * Carries a phone number and a one-time code as the serialized fields mobile and code, using a
 * hand-written KSerializer. The descriptor fixes mobile at index 0 and code at index 1.
 * Deserialize fills nullable locals by index, sets bit 1 or 2 in a mask for each element, and
 * builds the object only once both bits are present. Serialize writes the two fields in that same
 * index order.
 */
package app.authenticate.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = OTPVerificationRequest.Companion.OTPVerificationRequestSerializer::class)
data class OTPVerificationRequest(
	@SerialName("mobile") val phoneNumber : String,
	@SerialName("code") val otpCode : String,
) {
	companion object {
		@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
		object OTPVerificationRequestSerializer : KSerializer<OTPVerificationRequest> {
			override val descriptor : SerialDescriptor = buildClassSerialDescriptor(
				"com.calnotro.ir.network.model.authenticate.OTPVerificationRequest"
			) {
				element<String>("mobile")
				element<String>("code")
			}
			override fun deserialize(decoder: Decoder): OTPVerificationRequest {
				return decoder.decodeStructure(descriptor) {
					// The Kotlin property names differ from the field names: phoneNumber is read
					// from mobile, and otpCode from code.
					var otpCode : String? = null
					var phoneNumber : String? = null
					// one bit per decoded element, checked against the required fields
					var seen = 0
					while (true) {
						when (val index = decodeElementIndex(descriptor)) {
							CompositeDecoder.DECODE_DONE -> break
							0 -> {
								phoneNumber = decodeStringElement(descriptor,0)
								seen = seen or 1
							}
							1 -> {
								otpCode = decodeStringElement(descriptor,1)
								seen = seen or 2
							}
							else -> throw SerializationException("Unexpected index $index")
						}
					}
					// Both fields are required, so the mask must equal 3. With only mobile
					// present, seen is 1, 1 and 3 gives 1, and the exception reports code as
					// missing.
					if ((seen and 3) != 3) {
						throwMissingFieldException(seen, 3, descriptor)
					}
					OTPVerificationRequest(
						phoneNumber = phoneNumber!!,
						otpCode = otpCode!!,
					)
				}
			}
			override fun serialize(encoder: Encoder, value: OTPVerificationRequest) {
				return encoder.encodeStructure(descriptor) {
					encodeStringElement(descriptor,0,value.phoneNumber)
					encodeStringElement(descriptor,1,value.otpCode)
				}
			}
		}
	}
}
