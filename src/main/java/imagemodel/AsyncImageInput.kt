/*
 * Bundles an image loader, a request and an equality delegate into one value whose equals and
 * hashCode hand request comparison to that delegate, so requests the delegate judges equal yield
 * equal inputs.
 */
package imagemodel

class AsyncImageInput(
  val imageLoader: I4.n_2,
  val request: W4.f_2,
  val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
) {
  override fun equals(other: Any?): Boolean {
    return this === other ||
        (other is AsyncImageInput &&
            this.imageLoader == other.imageLoader &&
            this.modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.modelEquals(this.request, other.request))
  }

  override fun hashCode(): Int {
    var result = imageLoader.hashCode()
    result = 31 * result + modelEqualityDelegate.hashCode()
    // Hashes the request through the delegate, so the hash agrees with how equals compares
    // requests.
    result = 31 * result + modelEqualityDelegate.modelHashCode(request)
    return result
  }

  override fun toString(): String {
    return "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
  }
}
