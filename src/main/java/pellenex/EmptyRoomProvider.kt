package pellenex

/**
 * Every call returns the same SdkFlags object, never a new instance.
 */
private object EmptyRoomProvider : Function0<SdkFlags> {
  override fun invoke(): SdkFlags = SdkFlags
}
