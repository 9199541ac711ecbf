package pellenex

object DefaultSettings {
    /**
     * A predicate that always returns false, used to build falseDefault.
     */
    private object FalseDefault : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    val plainDefault = LoggerInterceptor()
    val falseDefault = LoggerInterceptor(FalseDefault)
}
