/*
 * Maps AuthenticateGetOTPResponse to and from a serialized object with the single field
 * next_attempt, using a hand-written KSerializer that the class's @Serializable points to. The
 * descriptor declares that one element; deserialize reads elements by index until the decoder
 * reports it is done, then requires that index 0 was seen; serialize writes the value back at the
 * same index and name.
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

@Serializable(with = AuthenticateGetOTPResponse.Companion.AuthenticateGetOTPResponseSerializer::class)
data class AuthenticateGetOTPResponse(
	@SerialName("next_attempt") val nextAttempt : Int
) {
	companion object {
		@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
		object AuthenticateGetOTPResponseSerializer : KSerializer<AuthenticateGetOTPResponse> {
			override val descriptor : SerialDescriptor = buildClassSerialDescriptor(
				"com.calnotro.ir.network.model.authenticate.AuthenticateGetOTPResponse"
			) {
				element<Int>("next_attempt")
			}
			override fun deserialize(decoder: Decoder): AuthenticateGetOTPResponse {
				return decoder.decodeStructure(descriptor) {
					// The 0 is only a placeholder: the seen check below throws before it can reach
					// the result if next_attempt never arrived.
					var nextAttempt : Int = 0
					// one bit per decoded element, checked against the required fields
					var seen = 0
					while (true) {
						// Indexes follow the order of element calls in the descriptor, so 0 is
						// next_attempt and any other index throws.
						when (val index = decodeElementIndex(descriptor)) {
							CompositeDecoder.DECODE_DONE -> break
							0 -> {
								nextAttempt = decodeIntElement(descriptor,0)
								seen = seen or 1
							}
							else -> throw SerializationException("Unexpected index $index")
						}
					}
					// Example: an empty object leaves seen at 0, and 0 and 1 is 0, so a
					// missing-field exception naming next_attempt is thrown.
					if ((seen and 1) != 1) {
						throwMissingFieldException(seen, 1, descriptor)
					}
					AuthenticateGetOTPResponse(
						nextAttempt = nextAttempt,
					)
				}
			}
			override fun serialize(encoder: Encoder, value: AuthenticateGetOTPResponse) {
				return encoder.encodeStructure(descriptor) {
					encodeIntElement(descriptor,0,value.nextAttempt)
				}
			}
		}
	}
}
