/*
 * Rebuilds objects of thirty unrelated types from a Parcel, with the integer fixed at construction
 * deciding which type every createFromParcel and newArray call produces. Most branches read a
 * length-framed object. validateObjectHeader yields an end position, and a loop reads one int
 * header per field and dispatches on the field id to a ParcelFieldReader helper that fills a
 * local. Ids with no branch go to skipUnknownField, and the locals feed a constructor once
 * ensureAtEnd has been called with that end. A few branches instead read plain values in a fixed
 * order, or hand the parcel to a constructor that reads itself. The companion writes
 * GetServiceRequest in the same framed layout, using the same field ids that branch 5 reads.
 */
package app.parcel

import app.gservices.StatusCallbackStub
import callback.StatusCallback
import callback.StatusCallbackProxy
import mapdescriptor.BitmapDescriptorImpl
import parcelreader.ParcelFieldReader
import parcelwriter.ParcelFieldWriter
import wrapper.ObjectWrappers

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.database.CursorWindow
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.activity.result.IntentSenderRequest

import com.garmin.android.connectiq.IQMessage
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.MapValue
import com.google.android.gms.fitness.data.RawDataPoint
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.data.Subscription
import com.google.android.gms.fitness.data.Value
import com.google.android.gms.fitness.request.zzbi
import com.google.android.gms.fitness.result.DataReadResult
import com.google.android.gms.internal.location.zze
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.location.zzl
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StampStyle
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.signin.internal.zag
import com.google.firebase.perf.metrics.Trace
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.fenvilin.android.navigation.ScorecardEntryTeam
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat

/**
 * A single creator shared by many parcelable types; [creatorType] selects which type is read.
 * Field ids are the low 16 bits of each field header.
 */
class ParcelableCreator(val creatorType: Int) : Parcelable.Creator<Any> {

    /**
     * Chooses the branch by creatorType, so one instance only ever builds one type, and any value
     * other than 0 through 28 falls to the last branch and builds zag. In framed branches each
     * local starts at a default that stands when its field id never appears. A field id seen twice
     * overwrites the earlier local, so the last occurrence wins. No exception is caught here, so
     * anything thrown by a reader helper or constructor reaches the caller.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (creatorType) {
            0 -> {
                // validateObjectHeader consumes the object's framing and returns the absolute data
                // position where its fields end; the while loop below reads headers only while
                // dataPosition is before that position.
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                // Both lists are created here and handed to readList to fill, so the result still
                // gets non-null lists when field 1 or field 3 never appears.
                val listField1 = ArrayList<Any?>()
                val listField3 = ArrayList<Any?>()
                var status: Status? = null
                var dataSources: ArrayList<DataSource>? = null
                var intField5 = 0
                // Each pass consumes one header int plus whatever the matching helper reads,
                // leaving dataPosition at the next header; ids without a branch, such as 4, are
                // passed to skipUnknownField instead.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> ParcelFieldReader.readList(parcel, header, listField1, ParcelableCreator::class.java.classLoader)
                        2 -> status = ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR) as Status?
                        3 -> ParcelFieldReader.readList(parcel, header, listField3, ParcelableCreator::class.java.classLoader)
                        5 -> intField5 = ParcelFieldReader.readInt(header, parcel)
                        6 -> dataSources = ParcelFieldReader.createTypedList(parcel, header, DataSource.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                // Called once the loop has stopped, with the same end value that
                // validateObjectHeader returned for this object.
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments are in the constructor's order rather than id order: list 1, status
                // from field 2, list 3, the int from field 5, then the sources from field 6.
                DataReadResult(listField1, status, listField3, intField5, dataSources)
            }
            1 -> {
                // Same framed layout as branch 0, but every id from 1 to 12 has a branch here, so
                // only ids outside that range are skipped.
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var stringField2: String? = null
                var stringField3: String? = null
                var stringField4: String? = null
                var stringField5: String? = null
                var uri: Uri? = null
                var stringField7: String? = null
                var stringField9: String? = null
                var scopes: ArrayList<Scope>? = null
                var stringField11: String? = null
                var stringField12: String? = null
                // Scalar fields default to zero when absent, while every object field defaults to
                // null.
                var longField8 = 0L
                var intField1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> stringField2 = ParcelFieldReader.createString(header, parcel)
                        3 -> stringField3 = ParcelFieldReader.createString(header, parcel)
                        4 -> stringField4 = ParcelFieldReader.createString(header, parcel)
                        5 -> stringField5 = ParcelFieldReader.createString(header, parcel)
                        // createParcelable decodes the nested Uri with Uri.CREATOR; the cast to
                        // Uri? keeps a null result legal.
                        6 -> uri = ParcelFieldReader.createParcelable(parcel, header, Uri.CREATOR) as Uri?
                        7 -> stringField7 = ParcelFieldReader.createString(header, parcel)
                        8 -> longField8 = ParcelFieldReader.readLong(header, parcel)
                        9 -> stringField9 = ParcelFieldReader.createString(header, parcel)
                        // Unlike the lists pre-created in branch 0, scopes stays null rather than
                        // empty when field 10 is absent.
                        10 -> scopes = ParcelFieldReader.createTypedList(parcel, header, Scope.CREATOR)
                        11 -> stringField11 = ParcelFieldReader.createString(header, parcel)
                        12 -> stringField12 = ParcelFieldReader.createString(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments follow field ids 1 to 12 in order, so adding a field means changing
                // both the when above and this call.
                GoogleSignInAccount(
                    intField1, stringField2, stringField3, stringField4, stringField5, uri,
                    stringField7, longField8, stringField9, scopes, stringField11, stringField12,
                )
            }
            2 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var columns: Array<String>? = null
                var windows: Array<CursorWindow>? = null
                var bundle: Bundle? = null
                // Id 1000 is matched like any other id, since the masked header can hold ids far
                // above the small ones used elsewhere.
                var intField1000 = 0
                var intField3 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> {
                            // Column names are read by hand rather than through a helper: readSize
                            // gives the field's byte length, and position marks where its payload
                            // starts.
                            val size = ParcelFieldReader.readSize(header, parcel)
                            val position = parcel.dataPosition()
                            // A zero-length field leaves columns null without reading further,
                            // because the parcel already sits at the next header.
                            if (size == 0) {
                                columns = null
                            } else {
                                // Parcel.createStringArray reads its own element count first and
                                // returns null when that count is negative.
                                columns = parcel.createStringArray()
                                // Jumping to position + size lands on the next header however many
                                // bytes createStringArray consumed, so trailing bytes inside the
                                // field cannot throw the loop out of step.
                                parcel.setDataPosition(position + size)
                            }
                        }
                        // The cast to Array<CursorWindow>? relies on createTypedArray having built
                        // its array through CursorWindow.CREATOR.
                        2 -> windows = ParcelFieldReader.createTypedArray(parcel, header, CursorWindow.CREATOR) as Array<CursorWindow>?
                        3 -> intField3 = ParcelFieldReader.readInt(header, parcel)
                        4 -> bundle = ParcelFieldReader.createBundle(header, parcel)
                        1000 -> intField1000 = ParcelFieldReader.readInt(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // The constructor takes the int from field 1000 first, then fields 1, 2, 3 and 4.
                val holder = DataHolder(intField1000, columns, windows, intField3, bundle)
                // Map each column name to its index
                holder.d = Bundle()
                val columnNames = holder.c
                // A name that appears twice in the array ends up mapped to its later index, since
                // putInt replaces the earlier value under the same key.
                for (index in columnNames.indices) {
                    holder.d.putInt(columnNames[index], index)
                }
                // Record where each cursor window starts and the total row count
                val cursorWindows = holder.e
                // h gets one slot per entry of e, and the loop writes into slot index the running
                // total reached before window index is counted.
                holder.h = IntArray(cursorWindows.size)
                var rowCount = 0
                for (index in cursorWindows.indices) {
                    holder.h[index] = rowCount
                    // offset is how far the running total has already passed this window's
                    // startPosition; subtracting it drops rows that were counted before. Example:
                    // windows (start 0, 10 rows) and (start 8, 5 rows) give h[0]=0 with total 10,
                    // then h[1]=10, offset 2, total 10+5-2=13.
                    val offset = rowCount - cursorWindows[index].startPosition
                    rowCount += cursorWindows[index].numRows - offset
                }
                // i gets the final total, which equals the plain sum of numRows only when each
                // window starts exactly where the previous total ended.
                holder.i = rowCount
                holder
            }
            3 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var stringField6: String? = null
                var stringField7: String? = null
                // Field 9 defaults to -1 rather than 0 when absent, unlike every other int in this
                // branch.
                var intField9 = -1
                var longField4 = 0L
                var longField5 = 0L
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var intField8 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> intField2 = ParcelFieldReader.readInt(header, parcel)
                        3 -> intField3 = ParcelFieldReader.readInt(header, parcel)
                        4 -> longField4 = ParcelFieldReader.readLong(header, parcel)
                        5 -> longField5 = ParcelFieldReader.readLong(header, parcel)
                        6 -> stringField6 = ParcelFieldReader.createString(header, parcel)
                        7 -> stringField7 = ParcelFieldReader.createString(header, parcel)
                        8 -> intField8 = ParcelFieldReader.readInt(header, parcel)
                        9 -> intField9 = ParcelFieldReader.readInt(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments follow field ids 1 through 9 in order.
                MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9)
            }
            4 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var intField1 = 0
                var intField4 = 0
                var intField5 = 0
                var booleanField2 = false
                var booleanField3 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> booleanField2 = ParcelFieldReader.readBoolean(header, parcel)
                        3 -> booleanField3 = ParcelFieldReader.readBoolean(header, parcel)
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> intField5 = ParcelFieldReader.readInt(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Argument order is fields 1, 4, 5, 2, 3: the three ints come before the two
                // booleans, not in id order.
                RootTelemetryConfiguration(intField1, intField4, intField5, booleanField2, booleanField3)
            }
            5 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                // An absent field 7 leaves this new empty Bundle in the request rather than null.
                var bundle: Bundle? = Bundle()
                // Absent fields 6 and 10 fall back to the shared arrays GetServiceRequest.p and
                // GetServiceRequest.q instead of null.
                var scopes: Array<Scope>? = GetServiceRequest.p
                var featuresField10: Array<Feature>? = GetServiceRequest.q
                var stringField4: String? = null
                var binder: IBinder? = null
                var account: Account? = null
                var stringField15: String? = null
                // Field 11 copies field 10's starting value before the loop, so both start as
                // GetServiceRequest.q, and reading field 10 later leaves field 11 unchanged.
                var featuresField11: Array<Feature>? = featuresField10
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var booleanField12 = false
                var intField13 = 0
                var booleanField14 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> intField2 = ParcelFieldReader.readInt(header, parcel)
                        3 -> intField3 = ParcelFieldReader.readInt(header, parcel)
                        4 -> stringField4 = ParcelFieldReader.createString(header, parcel)
                        // readIBinder hands back the raw binder, and nothing in this branch wraps
                        // or inspects it.
                        5 -> binder = ParcelFieldReader.readIBinder(header, parcel)
                        6 -> scopes = ParcelFieldReader.createTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                        7 -> bundle = ParcelFieldReader.createBundle(header, parcel)
                        8 -> account = ParcelFieldReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        10 -> featuresField10 = ParcelFieldReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        11 -> featuresField11 = ParcelFieldReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        12 -> booleanField12 = ParcelFieldReader.readBoolean(header, parcel)
                        13 -> intField13 = ParcelFieldReader.readInt(header, parcel)
                        14 -> booleanField14 = ParcelFieldReader.readBoolean(header, parcel)
                        15 -> stringField15 = ParcelFieldReader.createString(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // No branch handles id 9, and writeGetServiceRequest writes no id 9, so reader and
                // writer cover the same fourteen fields.
                GetServiceRequest(
                    intField1, intField2, intField3, stringField4, binder, scopes, bundle, account,
                    featuresField10, featuresField11, booleanField12, intField13, booleanField14, stringField15,
                )
            }
            6 -> {
                // Trace reads its own fields from the parcel; the false argument is passed
                // straight to its constructor.
                Trace(parcel, false)
            }
            7 -> {
                // Read positionally, with no headers or lengths, so these reads must follow the
                // writer's order exactly; one missing or extra value shifts every later read.
                val firstString = parcel.readString()
                // Any non-zero int is taken as true.
                val flag = parcel.readInt() != 0
                val secondString = parcel.readString()
                val number = parcel.readInt()
                val thirdString = parcel.readString()
                val fourthString = parcel.readString()
                // userCount sets both the list capacity and the loop count. Zero yields an empty
                // list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val userCount = parcel.readInt()
                val users = ArrayList<User>(userCount)
                for (index in 0 until userCount) {
                    // Each user is decoded in place by User.CREATOR, which must consume exactly
                    // its own bytes for the next user to start at the right position.
                    users.add(User.CREATOR.createFromParcel(parcel))
                }
                ScorecardEntryTeam(firstString, flag, secondString, number, thirdString, fourthString, users)
            }
            8 -> {
                val iqMessage = IQMessage()
                // The byte array is present only when this marker int is positive; with zero or a
                // negative marker nothing more is read for it and b keeps whatever IQMessage()
                // set.
                if (parcel.readInt() > 0) {
                    iqMessage.b = parcel.createByteArray()
                }
                // The two strings follow unconditionally, so the marker and any array must come
                // before them in the stream.
                iqMessage.c = parcel.readString()
                iqMessage.d = parcel.readString()
                iqMessage
            }
            9 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var values: Array<Value>? = null
                var longField1 = 0L
                var longField2 = 0L
                var longField6 = 0L
                var intField4 = 0
                var intField5 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> longField1 = ParcelFieldReader.readLong(header, parcel)
                        2 -> longField2 = ParcelFieldReader.readLong(header, parcel)
                        // The Value array is built element by element with Value.CREATOR and stays
                        // null when field 3 is absent.
                        3 -> values = ParcelFieldReader.createTypedArray(parcel, header, Value.CREATOR) as Array<Value>?
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> intField5 = ParcelFieldReader.readInt(header, parcel)
                        6 -> longField6 = ParcelFieldReader.readLong(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments follow field ids 1 through 6 in order.
                RawDataPoint(longField1, longField2, values, intField4, intField5, longField6)
            }
            10 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var dataSource: DataSource? = null
                var dataType: DataType? = null
                var longField3 = 0L
                var intField4 = 0
                var intField5 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> dataSource = ParcelFieldReader.createParcelable(parcel, header, DataSource.CREATOR) as DataSource?
                        2 -> dataType = ParcelFieldReader.createParcelable(parcel, header, DataType.CREATOR) as DataType?
                        3 -> longField3 = ParcelFieldReader.readLong(header, parcel)
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> intField5 = ParcelFieldReader.readInt(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments follow fields 1 to 5; DataSource and DataType are nested framed
                // objects decoded by their own CREATORs.
                Subscription(dataSource, dataType, longField3, intField4, intField5)
            }
            11 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var session: Session? = null
                var dataSets: ArrayList<DataSet>? = null
                var longField1 = 0L
                var longField2 = 0L
                var intField4 = 0
                var intField6 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> longField1 = ParcelFieldReader.readLong(header, parcel)
                        2 -> longField2 = ParcelFieldReader.readLong(header, parcel)
                        3 -> session = ParcelFieldReader.createParcelable(parcel, header, Session.CREATOR) as Session?
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> dataSets = ParcelFieldReader.createTypedList(parcel, header, DataSet.CREATOR)
                        6 -> intField6 = ParcelFieldReader.readInt(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments follow fields 1 to 6, and dataSets stays null when field 5 never
                // appears.
                Bucket(longField1, longField2, session, intField4, dataSets, intField6)
            }
            12 -> {
                // fields is declared before validateObjectHeader runs; the order of these
                // declarations has no effect on what is read.
                var fields: ArrayList<Field>? = null
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var stringField3: String? = null
                var stringField4: String? = null
                var stringField1: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> stringField1 = ParcelFieldReader.createString(header, parcel)
                        2 -> fields = ParcelFieldReader.createTypedList(parcel, header, Field.CREATOR)
                        3 -> stringField3 = ParcelFieldReader.createString(header, parcel)
                        4 -> stringField4 = ParcelFieldReader.createString(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // The string from field 1 goes first in the constructor even though its local is
                // declared last.
                DataType(stringField1, fields, stringField3, stringField4)
            }
            13 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var floatField2 = 0.0f
                var intField1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> floatField2 = ParcelFieldReader.readFloat(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // The constructor takes the float from field 2 before the int from field 1.
                MapValue(floatField2, intField1)
            }
            14 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var dataType: DataType? = null
                var dataSource: DataSource? = null
                var binder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> dataType = ParcelFieldReader.createParcelable(parcel, header, DataType.CREATOR) as DataType?
                        2 -> dataSource = ParcelFieldReader.createParcelable(parcel, header, DataSource.CREATOR) as DataSource?
                        3 -> binder = ParcelFieldReader.readIBinder(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Value unused; the read only loads the stub class
                @Suppress("UNUSED_VARIABLE")
                val initFlag = StatusCallbackStub.initFlag
                // A missing binder gives a null callback.
                val callback: StatusCallback? = if (binder == null) {
                    null
                } else {
                    // queryLocalInterface returns an object registered under this descriptor when
                    // the binder lives in the same process; if that object is a StatusCallback it
                    // is used directly.
                    val local = binder.queryLocalInterface("com.google.android.gms.fitness.internal.IStatusCallback")
                    if (local is StatusCallback) {
                        local
                    } else {
                        // Otherwise the binder is wrapped in a StatusCallbackProxy carrying the
                        // same descriptor string, with 2 passed through as its third argument.
                        StatusCallbackProxy(binder, "com.google.android.gms.fitness.internal.IStatusCallback", 2)
                    }
                }
                // The constructor takes the data type, the data source and the callback, matching
                // field order 1, 2, 3.
                zzbi(dataType, dataSource, callback)
            }
            15 -> {
                // Branches 15, 16, 18 and 22 hand the parcel to a constructor that reads itself,
                // so their byte layout is defined in those classes.
                ButtonCloseCtaSettings(parcel)
            }
            16 -> {
                SurveyCtaSurveyPoint(parcel)
            }
            17 -> {
                // The enum constant is read by name: a null string throws at the !!, and a name
                // with no matching constant makes valueOf throw IllegalArgumentException.
                PlayFormat.valueOf(parcel.readString()!!)
            }
            18 -> {
                SurveyFormSurveyPoint(parcel)
            }
            19 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var request: zzeg? = null
                var binderField3: IBinder? = null
                var binderField5: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var binderField6: IBinder? = null
                var stringField8: String? = null
                // Field 1 defaults to 1 rather than 0 when absent.
                var intField1 = 1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        2 -> request = ParcelFieldReader.createParcelable(parcel, header, zzeg.CREATOR) as zzeg?
                        3 -> binderField3 = ParcelFieldReader.readIBinder(header, parcel)
                        4 -> pendingIntent = ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        5 -> binderField5 = ParcelFieldReader.readIBinder(header, parcel)
                        6 -> binderField6 = ParcelFieldReader.readIBinder(header, parcel)
                        // Id 7 has no branch and is skipped, so string data resumes at id 8.
                        8 -> stringField8 = ParcelFieldReader.createString(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Argument order is fields 1, 2, 3, 5, 4, 6, 8: the binder from field 5 comes
                // before the PendingIntent from field 4.
                zzei(intField1, request, binderField3, binderField5, pendingIntent, binderField6, stringField8)
            }
            20 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var stringField3: String? = null
                var stringField4: String? = null
                var stringField6: String? = null
                var features: ArrayList<Feature>? = null
                var parent: zze? = null
                var intField1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intField1 = ParcelFieldReader.readInt(header, parcel)
                        3 -> stringField3 = ParcelFieldReader.createString(header, parcel)
                        4 -> stringField4 = ParcelFieldReader.createString(header, parcel)
                        6 -> stringField6 = ParcelFieldReader.createString(header, parcel)
                        // Field 7 is another zze decoded through zze.CREATOR, so one zze can hold
                        // another.
                        7 -> parent = ParcelFieldReader.createParcelable(parcel, header, zze.CREATOR) as zze?
                        8 -> features = ParcelFieldReader.createTypedList(parcel, header, Feature.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Ids 2 and 5 have no branch and are skipped; the constructor receives fields 1,
                // 3, 4, 6, 8, then 7.
                zze(intField1, stringField3, stringField4, stringField6, features, parent)
            }
            21 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var status: Status? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Uses an if with continue instead of a when but behaves the same: every id
                    // other than 1 is skipped, and id 1 sets status. The infix and binds tighter
                    // than !=, so the mask is applied before the comparison.
                    if (header and 0xFFFF != 1) {
                        ParcelFieldReader.skipUnknownField(header, parcel)
                        continue
                    }
                    status = ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR) as Status?
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                zzl(status)
            }
            22 -> {
                SurveyQuestionSurveyPoint(parcel)
            }
            23 -> {
                // Read positionally. The IntentSender is required and the !! throws if it is null,
                // the Intent may be null, and two ints follow in the order the constructor takes
                // them.
                IntentSenderRequest(
                    parcel.readParcelable(IntentSender::class.java.classLoader)!!,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }
            24 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var floatField2 = 0.0f
                var stampStyle: StampStyle? = null
                var intField3 = 0
                var intField4 = 0
                var booleanField5 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> floatField2 = ParcelFieldReader.readFloat(header, parcel)
                        3 -> intField3 = ParcelFieldReader.readInt(header, parcel)
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> booleanField5 = ParcelFieldReader.readBoolean(header, parcel)
                        6 -> stampStyle = ParcelFieldReader.createParcelable(parcel, header, StampStyle.CREATOR) as StampStyle?
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Id 1 has no branch; arguments are fields 2 to 5 in order, then the StampStyle
                // from field 6.
                StrokeStyle(floatField2, intField3, intField4, booleanField5, stampStyle)
            }
            25 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var binder: IBinder? = null
                // readFloatObject keeps this nullable, so an absent field 4 reaches Cap as null
                // instead of 0.0f.
                var floatField4: Float? = null
                var intField2 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> intField2 = ParcelFieldReader.readInt(header, parcel)
                        3 -> binder = ParcelFieldReader.readIBinder(header, parcel)
                        4 -> floatField4 = ParcelFieldReader.readFloatObject(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // A binder in field 3 is passed through ObjectWrappers.asInterface and then
                // wrapped in a BitmapDescriptorImpl; without a binder the descriptor is null.
                val descriptor: BitmapDescriptorImpl? = if (binder == null) {
                    null
                } else {
                    val wrapped = ObjectWrappers.asInterface(binder)
                    BitmapDescriptorImpl(wrapped)
                }
                Cap(intField2, descriptor, floatField4)
            }
            26 -> {
                var latLngField3: LatLng? = null
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var latLngField2: LatLng? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> latLngField2 = ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        3 -> latLngField3 = ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Field 2 is passed before field 3, and either is null when absent; all other ids
                // are skipped.
                LatLngBounds(latLngField2, latLngField3)
            }
            27 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                // Fields 12 and 14 start at 0.5f and 1.0f and the other floats at 0.0f, and these
                // starting values are what reach the options whenever a field is absent.
                var floatField14 = 1.0f
                var floatField12 = 0.5f
                var booleanField8 = false
                var booleanField9 = false
                var booleanField10 = false
                var intField17 = 0
                var intField19 = 0
                var position: LatLng? = null
                var stringField3: String? = null
                var stringField4: String? = null
                var iconBinder: IBinder? = null
                var floatField6 = 0.0f
                var floatField7 = 0.0f
                var viewBinder: IBinder? = null
                var floatField11 = 0.0f
                var floatField13 = 0.0f
                var floatField15 = 0.0f
                var stringField20: String? = null
                var floatField21 = 0.0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> position = ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        3 -> stringField3 = ParcelFieldReader.createString(header, parcel)
                        4 -> stringField4 = ParcelFieldReader.createString(header, parcel)
                        5 -> iconBinder = ParcelFieldReader.readIBinder(header, parcel)
                        6 -> floatField6 = ParcelFieldReader.readFloat(header, parcel)
                        7 -> floatField7 = ParcelFieldReader.readFloat(header, parcel)
                        8 -> booleanField8 = ParcelFieldReader.readBoolean(header, parcel)
                        9 -> booleanField9 = ParcelFieldReader.readBoolean(header, parcel)
                        10 -> booleanField10 = ParcelFieldReader.readBoolean(header, parcel)
                        11 -> floatField11 = ParcelFieldReader.readFloat(header, parcel)
                        12 -> floatField12 = ParcelFieldReader.readFloat(header, parcel)
                        13 -> floatField13 = ParcelFieldReader.readFloat(header, parcel)
                        14 -> floatField14 = ParcelFieldReader.readFloat(header, parcel)
                        15 -> floatField15 = ParcelFieldReader.readFloat(header, parcel)
                        17 -> intField17 = ParcelFieldReader.readInt(header, parcel)
                        18 -> viewBinder = ParcelFieldReader.readIBinder(header, parcel)
                        19 -> intField19 = ParcelFieldReader.readInt(header, parcel)
                        20 -> stringField20 = ParcelFieldReader.createString(header, parcel)
                        21 -> floatField21 = ParcelFieldReader.readFloat(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // The options are built with MarkerOptions(0) and then filled member by member
                // from the locals parsed above.
                val options = MarkerOptions(0)
                options.f = 0.5f
                options.g = 1.0f
                options.i = true
                options.j = false
                options.k = 0.0f
                options.l = 0.5f
                options.m = 0.0f
                options.n = 1.0f
                options.p = 0
                options.b = position
                options.c = stringField3
                options.d = stringField4
                // The icon binder goes through the same asInterface and BitmapDescriptorImpl
                // wrapping that branch 25 uses for Cap.
                if (iconBinder == null) {
                    options.e = null
                } else {
                    val wrapped = ObjectWrappers.asInterface(iconBinder)
                    options.e = BitmapDescriptorImpl(wrapped)
                }
                options.f = floatField6
                options.g = floatField7
                options.h = booleanField8
                options.i = booleanField9
                options.j = booleanField10
                options.k = floatField11
                options.l = floatField12
                options.m = floatField13
                options.n = floatField14
                options.o = floatField15
                options.r = intField19
                options.p = intField17
                // The view binder is passed to asInterface; a null wrapper leaves q null,
                // otherwise the unwrapped object is cast to View, and a non-View object makes that
                // cast throw ClassCastException.
                val viewWrapper = ObjectWrappers.asInterface(viewBinder)
                options.q = if (viewWrapper == null) null else ObjectWrappers.unwrap(viewWrapper) as View?
                options.s = stringField20
                options.t = floatField21
                options
            }
            28 -> {
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var intField4 = 0
                var booleanField6 = false
                var booleanField7 = false
                var booleanField8 = false
                var intField11 = 0
                var points: ArrayList<LatLng>? = null
                var floatField3 = 0.0f
                var floatField5 = 0.0f
                var capField9: Cap? = null
                var capField10: Cap? = null
                var patternItems: ArrayList<PatternItem>? = null
                var styleSpans: ArrayList<StyleSpan>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // points, patternItems and styleSpans all stay null when their fields
                        // never appear.
                        2 -> points = ParcelFieldReader.createTypedList(parcel, header, LatLng.CREATOR)
                        3 -> floatField3 = ParcelFieldReader.readFloat(header, parcel)
                        4 -> intField4 = ParcelFieldReader.readInt(header, parcel)
                        5 -> floatField5 = ParcelFieldReader.readFloat(header, parcel)
                        6 -> booleanField6 = ParcelFieldReader.readBoolean(header, parcel)
                        7 -> booleanField7 = ParcelFieldReader.readBoolean(header, parcel)
                        8 -> booleanField8 = ParcelFieldReader.readBoolean(header, parcel)
                        // Fields 9 and 10 are two separate Cap values, each decoded with
                        // Cap.CREATOR.
                        9 -> capField9 = ParcelFieldReader.createParcelable(parcel, header, Cap.CREATOR) as Cap?
                        10 -> capField10 = ParcelFieldReader.createParcelable(parcel, header, Cap.CREATOR) as Cap?
                        11 -> intField11 = ParcelFieldReader.readInt(header, parcel)
                        12 -> patternItems = ParcelFieldReader.createTypedList(parcel, header, PatternItem.CREATOR)
                        13 -> styleSpans = ParcelFieldReader.createTypedList(parcel, header, StyleSpan.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // Arguments run from field 2 through field 13 in id order, and id 1 is never read.
                PolylineOptions(
                    points, floatField3, intField4, floatField5, booleanField6, booleanField7,
                    booleanField8, capField9, capField10, intField11, patternItems, styleSpans,
                )
            }
            else -> {
                // Reached for every creatorType outside 0 to 28, so an unmatched value silently
                // decodes as zag.
                val end = ParcelFieldReader.validateObjectHeader(parcel)
                var stringField2: String? = null
                var stringList: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> stringList = ParcelFieldReader.createStringList(header, parcel)
                        2 -> stringField2 = ParcelFieldReader.createString(header, parcel)
                        else -> ParcelFieldReader.skipUnknownField(header, parcel)
                    }
                }
                ParcelFieldReader.ensureAtEnd(end, parcel)
                // The constructor takes the string from field 2 before the string list from field
                // 1.
                zag(stringField2, stringList)
            }
        }
    }

    /**
     * Returns an array of nulls whose element type matches what createFromParcel builds for the
     * same creatorType, with the same fallback to zag. size goes straight to arrayOfNulls, so a
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (creatorType) {
            0 -> {
                arrayOfNulls<DataReadResult>(size)
            }
            1 -> {
                arrayOfNulls<GoogleSignInAccount>(size)
            }
            2 -> {
                arrayOfNulls<DataHolder>(size)
            }
            3 -> {
                arrayOfNulls<MethodInvocation>(size)
            }
            4 -> {
                arrayOfNulls<RootTelemetryConfiguration>(size)
            }
            5 -> {
                arrayOfNulls<GetServiceRequest>(size)
            }
            6 -> {
                arrayOfNulls<Trace>(size)
            }
            7 -> {
                arrayOfNulls<ScorecardEntryTeam>(size)
            }
            8 -> {
                arrayOfNulls<IQMessage>(size)
            }
            9 -> {
                arrayOfNulls<RawDataPoint>(size)
            }
            10 -> {
                arrayOfNulls<Subscription>(size)
            }
            11 -> {
                arrayOfNulls<Bucket>(size)
            }
            12 -> {
                arrayOfNulls<DataType>(size)
            }
            13 -> {
                arrayOfNulls<MapValue>(size)
            }
            14 -> {
                arrayOfNulls<zzbi>(size)
            }
            15 -> {
                arrayOfNulls<ButtonCloseCtaSettings>(size)
            }
            16 -> {
                arrayOfNulls<SurveyCtaSurveyPoint>(size)
            }
            17 -> {
                arrayOfNulls<PlayFormat>(size)
            }
            18 -> {
                arrayOfNulls<SurveyFormSurveyPoint>(size)
            }
            19 -> {
                arrayOfNulls<zzei>(size)
            }
            20 -> {
                arrayOfNulls<zze>(size)
            }
            21 -> {
                arrayOfNulls<zzl>(size)
            }
            22 -> {
                arrayOfNulls<SurveyQuestionSurveyPoint>(size)
            }
            23 -> {
                arrayOfNulls<IntentSenderRequest>(size)
            }
            24 -> {
                arrayOfNulls<StrokeStyle>(size)
            }
            25 -> {
                arrayOfNulls<Cap>(size)
            }
            26 -> {
                arrayOfNulls<LatLngBounds>(size)
            }
            27 -> {
                arrayOfNulls<MarkerOptions>(size)
            }
            28 -> {
                arrayOfNulls<PolylineOptions>(size)
            }
            else -> {
                // Matches the else branch of createFromParcel, so every creatorType outside 0 to
                // 28 gets a zag array.
                arrayOfNulls<zag>(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun writeGetServiceRequest(request: GetServiceRequest, parcel: Parcel, flags: Int) {
            // beginObjectHeader opens the framed object with the constant as given and returns
            // start, which finishObjectHeader needs to close it.
            val start = ParcelFieldWriter.beginObjectHeader(20293, parcel)
            val intField1 = request.b
            // Ints are written by hand as a short header carrying the field id and 4, then the int
            // value; branch 5 matches each one back by its id.
            ParcelFieldWriter.writeShortHeader(parcel, 1, 4)
            parcel.writeInt(intField1)
            val intField2 = request.c
            ParcelFieldWriter.writeShortHeader(parcel, 2, 4)
            parcel.writeInt(intField2)
            val intField3 = request.d
            ParcelFieldWriter.writeShortHeader(parcel, 3, 4)
            parcel.writeInt(intField3)
            // Strings, binders, arrays, the bundle and the account go through helpers that write
            // their own headers; flags is passed on to the parcelable writers.
            ParcelFieldWriter.writeStringField(parcel, 4, request.e)
            ParcelFieldWriter.writeBinderField(parcel, 5, request.f)
            ParcelFieldWriter.writeParcelableArrayField(parcel, 6, request.g, flags)
            ParcelFieldWriter.writeBundleField(parcel, 7, request.h)
            ParcelFieldWriter.writeParcelableField(parcel, 8, request.i, flags)
            ParcelFieldWriter.writeParcelableArrayField(parcel, 10, request.j, flags)
            ParcelFieldWriter.writeParcelableArrayField(parcel, 11, request.k, flags)
            // Booleans are written as int 1 or 0 under a short header, the form branch 5 reads
            // back with readBoolean.
            val booleanField12 = if (request.l) 1 else 0
            ParcelFieldWriter.writeShortHeader(parcel, 12, 4)
            parcel.writeInt(booleanField12)
            val intField13 = request.m
            ParcelFieldWriter.writeShortHeader(parcel, 13, 4)
            parcel.writeInt(intField13)
            val booleanField14 = if (request.n) 1 else 0
            ParcelFieldWriter.writeShortHeader(parcel, 14, 4)
            parcel.writeInt(booleanField14)
            ParcelFieldWriter.writeStringField(parcel, 15, request.o)
            // Must come last, given the start from beginObjectHeader, so the framing covers every
            // field written in between.
            ParcelFieldWriter.finishObjectHeader(start, parcel)
        }
    }
}
