/*
 * Decodes an object holding an access token, a user, a list of workout programs and a list of
 * subscriptions, and encodes it back, using a hand-written KSerializer. Nested values go through
 * other serializers: UserResponse's own serializer for the user, and list serializers kept in
 * arraySerializers for the two lists. The descriptor takes its element shapes from those same list
 * serializers. Decoding records each of the four element indexes in a bitmask and throws unless
 * all four were seen. Encoding writes the four fields in index order.
 */
package app.authenticate.model

import app.network.subscription.SubscriptionResponse
import app.weight.UserResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import network.model.specialized.SpecializedWorkoutResponse

@Serializable(with = OTPVerificationResponse.Companion.OTPVerificationResponseSerializer::class)
data class OTPVerificationResponse(
	@SerialName("access_token") val accessToken : String,
	@SerialName("user") val user : UserResponse,
	@SerialName("workout_programs") val specializedWorkout : List<SpecializedWorkoutResponse>,
	@SerialName("subscriptions") val userSubscriptions : List<SubscriptionResponse>,

	) {
	companion object {
		/**
		 * Slots are indexed like the descriptor's elements. Slots 0 and 1 stay null because the
		 * token is a plain string and the user goes through its own serializer directly, so only
		 * indexes 2 and 3 may be read from this array. The unchecked cast lets both list
		 * serializers share one element type.
		 */
		@Suppress("UNCHECKED_CAST")
		private val arraySerializers : Array<KSerializer<Any>> = arrayOf(
			null,
			null,
			ListSerializer(SpecializedWorkoutResponse.Companion.serializer()),
			ListSerializer(SubscriptionResponse.serializer())
		) as Array<KSerializer<Any>>
		@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
		object OTPVerificationResponseSerializer : KSerializer<OTPVerificationResponse> {
			override val descriptor : SerialDescriptor = buildClassSerialDescriptor(
				"com.calnotro.ir.network.model.authenticate.OTPVerificationResponse"
			) {
				element<String>("access_token")
				element("user", UserResponse.serializer().descriptor)
				// These element descriptors come from the same list serializers used in
				// deserialize and serialize, which keeps the declared shape and the actual
				// encoding in step.
				element("workout_programs", arraySerializers[2].descriptor)
				element("subscriptions", arraySerializers[3].descriptor)
			}
			@Suppress("UNCHECKED_CAST")
			override fun deserialize(decoder: Decoder): OTPVerificationResponse {
				return decoder.decodeStructure(descriptor) {
					var accessToken : String? = null
					var user : UserResponse? = null
					var specializedWorkout : List<SpecializedWorkoutResponse>? = null
					var userSubscriptions : List<SubscriptionResponse>? = null
					// one bit per decoded element, checked against the required fields
					var seen = 0
					while (true) {
						when (val index = decodeElementIndex(descriptor)) {
							CompositeDecoder.DECODE_DONE -> break
							0 -> {
								accessToken = decodeStringElement(descriptor,0)
								seen = seen or 1
							}
							1 -> {
								user = decodeSerializableElement(descriptor,1,UserResponse.serializer(),user)
								seen = seen or 2
							}
							2 -> {
								// The cast back to the list type is unchecked; it holds because
								// slot 2 was built as a list serializer of
								// SpecializedWorkoutResponse.
								specializedWorkout = decodeSerializableElement(
									descriptor,
									2,
									arraySerializers[2],
									specializedWorkout
								) as List<SpecializedWorkoutResponse>?
								seen = seen or 4
							}
							3 -> {
								userSubscriptions = decodeSerializableElement(
									descriptor,
									3,
									arraySerializers[3],
									userSubscriptions
								) as List<SubscriptionResponse>?
								seen = seen or 8
							}
							else -> throw SerializationException("Unexpected index $index")
						}
					}
					// 15 is the four bits 1, 2, 4 and 8. For example, a body lacking subscriptions
					// leaves seen at 7, and the exception names that field.
					if ((seen and 15) != 15) {
						throwMissingFieldException(seen, 15, descriptor)
					}
					OTPVerificationResponse(
						accessToken = accessToken!!,
						user = user!!,
						specializedWorkout =  specializedWorkout!!,
						userSubscriptions = userSubscriptions!!,
					)
				}
			}
			override fun serialize(encoder: Encoder, value: OTPVerificationResponse) {
				return encoder.encodeStructure(descriptor) {
					encodeStringElement(descriptor,0,value.accessToken)
					encodeSerializableElement(descriptor,1,UserResponse.serializer(),value.user)
					encodeSerializableElement(descriptor,2,arraySerializers[2],value.specializedWorkout)
					encodeSerializableElement(descriptor,3,arraySerializers[3],value.userSubscriptions)
				}
			}
		}
	}
}
