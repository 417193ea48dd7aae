package imagecache

/** A Glide cache signature built from a value such as a file's modification time. */
typealias TimestampSignature = com.bumptech.glide.signature.ObjectKey
