/*
 * Dispatches on kind to one of eleven numbered callbacks plus a default. Each case casts target
 * and the argument to the types it needs, so a kind must be paired with a matching target or the
 * call fails with ClassCastException. The cases update Compose state (0, 1, 7), cancel or dispose
 * work (2, 3, 4), sum fitness data points into a continuation (5), read a file into a multipart
 * form part (6), and resolve built-in class descriptors and deferred types (8, 9, 10). Only kinds
 * 8 and 9 return a value; all others return Unit.
 */
package app.scorecard.ui

import app.ui.helpers.CollectionHelpers
import builtins.BuiltInNames
import builtins.BuiltIns
import calls.CancelableCall
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResult
import continuations.ResultContinuation
import coroutines.CancellableJob
import coroutines.Disposable
import coroutines.PendingContinuation
import descriptornames.SimpleName
import descriptors.ClassEntry
import descriptors.MemberEntry
import fitnessapi.ResultResponse
import fitnessdata.BucketWrapper
import fitnessdata.DataPointWrapper
import fitnessdata.DataSetWrapper
import fitnessdata.DataTypeFields
import fitnessdata.FieldSpec
import forms.BinaryFormPart
import forms.FormDataBuilder
import http.HeaderListBuilder
import instrumentation.StreamFactory
import iohelpers.BufferExposingOutputStream
import layout.PositionedCoordinates
import lazytypes.DeferredTypeSource
import preconditions.Checks
import resolution.DescriptorCallback
import runtime.FloatStateHandle
import runtime.MutableStateHandle
import state.BooleanStateHolder
import streams.StreamCopier
import typechecking.TypeRefiner
import types.TypeRef
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * target is mutable and read by whichever case kind selects; the constructor defaults pair kind 1
 * with a null target, which makes a call a no-op.
 */
class SwitchFunction1(
    @JvmField val kind: Int = 1,
    @JvmField var target: Any? = null
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as PositionedCoordinates
                val floatState = target as FloatStateHandle
                // Position of these coordinates relative to their parent at offset 0; with no
                // parent, the packed value falls back to 0L, which decodes to 0.0f.
                val position = coordinates.parent()?.positionOf(coordinates, 0L)
                val packedOffset = position ?: 0L
                // The y coordinate sits in the low 32 bits of the packed offset
                (floatState as androidx.compose.runtime.s_2).j(Float.fromBits(packedOffset.toInt()))

                return Unit
            }
            1 -> {
                val enabled = p1 as Boolean
                // A null target leaves the call without effect.
                val holder = target as BooleanStateHolder?
                if (holder != null) {
                    holder.value = enabled
                }

                return Unit
            }
            2 -> {
                (target as Disposable).dispose()

                return Unit
            }
            3 -> {
                // A null throwable cancels nothing; otherwise the job is cancelled with a new
                // CancellationException that carries only the throwable's message.
                val th = p1 as Throwable?
                if (th != null) {
                    (target as CancellableJob).cancel(CancellationException(th.message))
                }

                return Unit
            }
            4 -> {
                (target as CancelableCall).cancel()

                return Unit
            }
            5 -> {
                // The read result's bucket list must be an ArrayList of Bucket; an empty list
                // leads to a resumed sum of 0.
                val buckets = ((p1 as ResultResponse).result as DataReadResult).d as ArrayList<Bucket>
                val sessionList = ArrayList<BucketWrapper>()
                // Each bucket becomes one BucketWrapper holding its start, end, wrapped data sets
                // and group value, in bucket order.
                for (bucket in buckets) {
                    val list = ArrayList<DataSetWrapper>()
                    val group = bucket.g
                    val start = bucket.b
                    val end = bucket.c
                    val unit = TimeUnit.MILLISECONDS
                    // Converting from milliseconds to milliseconds leaves start and end unchanged.
                    val startMillis = unit.toMillis(start)
                    val endMillis = unit.toMillis(end)
                    for (dataSet in bucket.f as List<DataSet>) {
                        list.add(DataSetWrapper(dataSet))
                    }
                    sessionList.add(
                        BucketWrapper(
                            startMillis,
                            endMillis,
                            list,
                            group
                        )
                    )
                }
                // Data sets from all buckets are flattened into one list that keeps bucket order.
                val flatDataSetList = ArrayList<DataSetWrapper>()
                for (bucketWrapper in sessionList) {
                    CollectionHelpers.addAll(flatDataSetList, bucketWrapper.dataSets)
                }
                // Int accumulator; additions past Int.MAX_VALUE wrap around.
                var sum = 0
                for (dataSetWrapper in flatDataSetList) {
                    val dataPointList = ArrayList<DataPointWrapper>()
                    for (dataPoint in Collections.unmodifiableList(dataSetWrapper.dataSet.d)) {
                        dataPointList.add(DataPointWrapper(dataPoint as DataPoint))
                    }
                    for (dataPointWrapper in dataPointList) {
                        val type = dataPointWrapper.dataPoint.b.b
                        // The fields to read come from the table entry for the point's data type;
                        // a type with no entry stops at checkNotNull.
                        val typeFields = DataTypeFields.byType[type] as DataTypeFields?
                        Checks.checkNotNull(typeFields)
                        val fieldIterator = typeFields!!.fields().iterator()
                        while (fieldIterator.hasNext()) {
                            val fieldSpec = fieldIterator.next() as FieldSpec
                            val point = dataPointWrapper.dataPoint
                            val field = fieldSpec.field as Field
                            val pointType = point.b.b
                            // Position of the field in the point type's field list; -1 fails
                            // checkArgument with a message naming both.
                            val index = pointType.c.indexOf(field)
                            Checks.checkArgument(
                                index >= 0,
                                "%s not a field of %s",
                                field,
                                pointType
                            )
                            val value = point.e[index]
                            // Only values whose flag b equals 1 are accepted; any other value
                            // fails checkState.
                            Checks.checkState(
                                "Value is not in int format",
                                value.b == 1
                            )
                            // Int values are stored as raw float bits
                            sum += value.d.toRawBits()
                        }
                    }
                }

                (target as ResultContinuation<Int>).resumeWith(Result.success(sum))

                return Unit
            }
            6 -> {
                val formData = p1 as FormDataBuilder
                val fileToUpload = target as File
                // The whole file is read into one array inside use, so the wrapped stream is
                // closed even when an error is thrown.
                val readBytes = StreamFactory.wrap(fileToUpload, FileInputStream(fileToUpload)).use { stream ->
                    val length = fileToUpload.length()
                    // 2147483647 is Int.MAX_VALUE, the largest size the length can be converted
                    // to; longer files throw before any allocation.
                    if (length > 2147483647L) {
                        throw OutOfMemoryError("File $fileToUpload is too big ($length bytes) to fit in memory.")
                    }
                    val size = length.toInt()
                    var bytes = ByteArray(size)
                    var offset = 0
                    var remaining = size
                    // Reads until the expected size is filled or the stream ends. Example: a
                    // 1000-byte file that shrinks to 700 bytes leaves offset 700 and remaining
                    // 300, so the array is cut to 700.
                    while (remaining > 0) {
                        val read = stream.read(bytes, offset, remaining)
                        if (read < 0) {
                            break
                        }
                        remaining -= read
                        offset += read
                    }
                    if (remaining > 0) {
                        bytes = bytes.copyOf(offset)
                    } else {
                        // After a full read, one more byte is read to detect data beyond the
                        // recorded length.
                        val next = stream.read()
                        if (next != -1) {
                            // The file grew while being read; collect the rest
                            val extra = BufferExposingOutputStream(8193)
                            extra.write(next)
                            StreamCopier.copy(stream, extra)
                            // A negative total means the Int sum overflowed.
                            val total = extra.size() + size
                            if (total < 0) {
                                throw OutOfMemoryError("File $fileToUpload is too big to fit in memory.")
                            }
                            val buffer = extra.buffer()
                            // Example: a size of 1000 with 50 extra bytes gives a 1050-byte array,
                            // with the extra bytes copied in from index 1000.
                            bytes = bytes.copyOf(total)
                            buffer.copyInto(bytes, size, 0, extra.size())
                        }
                    }
                    bytes
                }
                // The part carries the file name in Content-Disposition and multipart/form-data as
                // its content type, and is appended to the builder's parts list.
                val headers = HeaderListBuilder(0)
                headers.append("Content-Disposition", "filename=" + fileToUpload.name)
                headers.append("Content-Type", "multipart/form-data")
                val builtHeaders = headers.build()
                formData.parts.add(BinaryFormPart(
                    readBytes,
                    builtHeaders
                ))
                return Unit
            }
            7 -> {
                (target as MutableStateHandle).setValue(true)

                return Unit
            }
            8 -> {
                val name = p1 as SimpleName
                // Looks up the built-ins package in the built-ins module; a null member scope is
                // reported through reportNull and then throws NullPointerException.
                val builtInsModule =
                    (target as BuiltIns).builtInsModule()
                val packageName = BuiltInNames.PACKAGE_NAME
                val memberScope = (builtInsModule.I(packageName) as kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2).i
                if (memberScope == null) {
                    BuiltIns.reportNull(11)
                    throw NullPointerException()
                }
                // A missing classifier throws AssertionError with the full name built from the
                // package and the requested name.
                val classifier =
                    memberScope.g(
                        name,
                        NoLookupLocation.FROM_BUILTINS
                    ) ?: throw AssertionError(
                        "Built-in class " + packageName.child(name) + " is not found"
                    )
                // Anything other than a ClassEntry is also an AssertionError; on success the
                // descriptor itself is returned.
                if (classifier !is ClassEntry) {
                    throw AssertionError(
                        "Must be a class descriptor $name, but was $classifier"
                    )
                }
                return classifier
            }
            9 -> {
                val refiner = p1 as TypeRefiner
                val typeSource = target as DeferredTypeSource
                // p1 must be a TypeRefiner; the returned type comes from invoking the source's
                // storage compute function.
                return typeSource.storage.compute.invoke() as TypeRef
            }
            10 -> {
                // A null descriptor throws IllegalArgumentException before the callback's handler
                // is reached.
                val descriptor =
                    p1 as MemberEntry?
                        ?: throw IllegalArgumentException(
                            "Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null"
                        )
                (target as DescriptorCallback).handler.accept(descriptor)

                return Unit
            }
            else -> {
                // Kinds outside 0 to 10 land here; the argument must be a Throwable or null, and
                // the continuation is resumed with success in either case.
                val th3 = p1 as Throwable?
                (target as PendingContinuation<Unit>).resumeWith(Result.success(Unit))

                return Unit
            }
        }
    }
}
