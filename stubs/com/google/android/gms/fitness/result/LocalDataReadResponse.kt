// Stand-in for the read response of Google Play services' Recording API (see FitnessLocal.kt). Called members only.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.LocalBucket

class LocalDataReadResponse(val buckets: List<LocalBucket>)
