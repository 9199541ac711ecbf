/*
 * Hands back one shared default SdkFlags instance on every call.
 */
package pellenex

private object EmptyRoomProvider : Function0<SdkFlags> {
  private val flags = SdkFlags()
  override fun invoke(): SdkFlags = flags
}
