/*
 * The two upload modes: continuous upload and background steps.
 */
package pellenex;

public enum UploadMode {
    CONTINUOUS_UPLOAD,
    BACKGROUND_STEPS
}
