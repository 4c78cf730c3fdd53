/*
 * Converts OTPCodeRequest to and from a serialized object with the single field mobile, using a
 * hand-written KSerializer that the class's @Serializable points to. Decoding loops over element
 * indexes until DECODE_DONE, records each element it reads in a bitmask, and requires bit 1 before
 * building the object. Encoding writes the one string under the descriptor's mobile name.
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

@Serializable(with = OTPCodeRequest.Companion.OTPCodeRequestSerializer::class)
data class OTPCodeRequest(
	@SerialName("mobile") val mobile : String
) {
	companion object {
		@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
		object OTPCodeRequestSerializer : KSerializer<OTPCodeRequest> {
			override val descriptor : SerialDescriptor = buildClassSerialDescriptor(
				"com.calnotro.ir.network.model.authenticate.OTPCodeRequest"
			) {
				element<String>("mobile")
			}
			override fun deserialize(decoder: Decoder): OTPCodeRequest {
				return decoder.decodeStructure(descriptor) {
					// Stays null until the mobile element is decoded; the non-null assertion below
					// runs only after the mask check has shown that it was set.
					var mobile : String? = null
					// one bit per decoded element, checked against the required fields
					var seen = 0
					while (true) {
						when (val index = decodeElementIndex(descriptor)) {
							CompositeDecoder.DECODE_DONE -> break
							0 -> {
								mobile = decodeStringElement(descriptor,0)
								seen = seen or 1
							}
							else -> throw SerializationException("Unexpected index $index")
						}
					}
					// A body without mobile leaves seen at 0, so this throws a missing-field
					// exception instead of failing later on the !!.
					if ((seen and 1) != 1) {
						throwMissingFieldException(seen, 1, descriptor)
					}
					OTPCodeRequest(
						mobile = mobile!!,
					)
				}
			}
			override fun serialize(encoder: Encoder, value: OTPCodeRequest) {
				return encoder.encodeStructure(descriptor) {
					// Index 0 must match the position of mobile in the descriptor, or the value
					// would be written under another name.
					encodeStringElement(descriptor,0,value.mobile)
				}
			}
		}
	}
}
