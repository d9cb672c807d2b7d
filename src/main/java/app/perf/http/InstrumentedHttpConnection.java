/*
 * Wraps an HttpURLConnection and forwards calls to it while filling a NetworkRequestMetricBuilder
 * with the URL, HTTP method, request and response start times, response code, content type and
 * size. The constructor records the URL. The first call that reaches recordRequestMethod or
 * connect stamps the request start. The first call to getResponseCode or getResponseMessage stamps
 * the response start, and a -1 sentinel keeps each first value. Stream results are wrapped in
 * BillingListener (input) or CourseEventPagingSource (output) with the same builder and timer,
 * while non-stream content finishes the metric here with build(); a connection IOException is
 * passed to ComposeUtils.recordTimerAndReport and then rethrown.
 */
package app.perf.http;

import app.ui.screens.ComposeUtils;

import metricproto.NetworkMetricProto;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.location.PerfLogger;

public final class InstrumentedHttpConnection {
   public static final PerfLogger logger = PerfLogger.getInstance();
   public final Timer timer;
   public final HttpURLConnection connection;
   public final NetworkRequestMetricBuilder metricBuilder;
   /**
    * -1 means no request start has been stamped yet; once set it is never overwritten, so later
    * calls keep the earliest value.
    */
   public long requestStartTime = -1L;
   /**
    * Same -1 sentinel scheme as requestStartTime, set only by getResponseCode or
    * getResponseMessage.
    */
   public long responseStartTime = -1L;

   public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metricBuilder) {
      this.connection = connection;
      this.metricBuilder = metricBuilder;
      this.timer = timer;
      // The URL is recorded at construction, so it is on the metric even if no other method is
      // ever called.
      metricBuilder.setUrl(connection.getURL().toString());
   }

   public void recordRequestMethod() {
      if (this.requestStartTime == -1L) {
         Timer timer = this.timer;
         // timer.c() runs first and timer.b is read afterwards; that value is stored both here and
         // on the builder.
         timer.c();
         this.metricBuilder.setRequestStartTime(this.requestStartTime = timer.b);
      }

      // When getRequestMethod returns null, the method is inferred: doOutput true gives "POST",
      // otherwise "GET".
      String requestMethod = this.connection.getRequestMethod();
      if (requestMethod != null) {
         this.metricBuilder.setHttpMethod(requestMethod);
      } else if (this.connection.getDoOutput()) {
         this.metricBuilder.setHttpMethod("POST");
      } else {
         this.metricBuilder.setHttpMethod("GET");
      }
   }

   public void connect() throws IOException {
      Timer timer;
      NetworkRequestMetricBuilder builder;
      // Stamps the request start the same way recordRequestMethod does, but sets no HTTP method.
      if (this.requestStartTime == -1L) {
         builder = this.metricBuilder;
         timer = this.timer;
         timer.c();
         builder.setRequestStartTime(this.requestStartTime = timer.b);
      } else {
         timer = this.timer;
         builder = this.metricBuilder;
      }

      try {
         this.connection.connect();
      } catch (IOException exception) {
         // The builder is passed twice; the exception is rethrown so callers still see the failure
         // after it is reported.
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }
   }

   @Override
   public boolean equals(Object other) {
      return this.connection.equals(other);
   }

   public Object getContent() throws IOException {
      Timer timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      // The response code is recorded before the body is read, so it reaches the metric even if
      // getContent fails.
      int responseCode = connection.getResponseCode();
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent();
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }

      // A stream body is handed back inside a BillingListener holding the builder and timer, and
      // build() is not called in this branch.
      if (content instanceof InputStream) {
         builder.setResponseContentType(connection.getContentType());
         return new BillingListener((InputStream)content, builder, timer);
      } else {
         builder.setResponseContentType(connection.getContentType());
         // HttpURLConnection.getContentLength returns -1 when the length is unknown, so -1 can be
         // recorded as the payload size.
         builder.setResponsePayloadSize(connection.getContentLength());
         // Completion time comes from timer.a(), then build() finishes the metric for non-stream
         // content.
         builder.setResponseCompletedTime(timer.a());
         builder.build();
         return content;
      }
   }

   /**
    * Same flow as getContent, except the content is requested through getContent(Class[]) with the
    * given types.
    */
   public Object getContentWithTypes(Class[] classes) throws IOException {
      Timer timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent(classes);
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }

      if (content instanceof InputStream) {
         builder.setResponseContentType(connection.getContentType());
         return new BillingListener((InputStream)content, builder, timer);
      } else {
         builder.setResponseContentType(connection.getContentType());
         builder.setResponsePayloadSize(connection.getContentLength());
         builder.setResponseCompletedTime(timer.a());
         builder.build();
         return content;
      }
   }

   /**
    * Declares no IOException. If reading the response code fails, the failure is only logged and
    * the code stays unset, yet the error stream is still fetched.
    */
   public InputStream getErrorStream() {
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      HttpURLConnection connection = this.connection;
      this.recordRequestMethod();

      int responseCode;
      try {
         responseCode = connection.getResponseCode();
         builder.setResponseCode(responseCode);
      } catch (IOException exception) {
         logger.log("IOException thrown trying to obtain the response code");
      }

      InputStream errorStream = connection.getErrorStream();
      // A null error stream is returned as null rather than wrapped.
      if (errorStream != null) {
         Timer timer = this.timer;
         errorStream = new BillingListener(errorStream, builder, timer);
      }

      return errorStream;
   }

   public InputStream getInputStream() throws IOException {
      Timer timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setResponseCode(responseCode);
      // Content type is recorded before the stream is opened, so it is set even when
      // getInputStream throws.
      builder.setResponseContentType(connection.getContentType());

      try {
         InputStream inputStream = connection.getInputStream();
         if (inputStream != null) {
            return new BillingListener(inputStream, builder, timer);
         } else {
            return inputStream;
         }
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }
   }

   /**
    * Unlike the read methods, this neither stamps a start time nor records the HTTP method; it
    * only wraps a non-null stream in CourseEventPagingSource.
    */
   public OutputStream getOutputStream() throws IOException {
      Timer timer = this.timer;
      NetworkRequestMetricBuilder builder = this.metricBuilder;

      try {
         OutputStream outputStream = this.connection.getOutputStream();
         if (outputStream != null) {
            return new CourseEventPagingSource(outputStream, builder, timer);
         } else {
            return outputStream;
         }
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }
   }

   public int getResponseCode() throws IOException {
      this.recordRequestMethod();
      Timer timer = this.timer;
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      if (this.responseStartTime == -1L) {
         // The response start comes from timer.a() and is written straight into the proto held in
         // protoBuilder.c, after protoBuilder.i() runs.
         long responseStart = timer.a();
         this.responseStartTime = responseStart;
         k_2 protoBuilder = builder.protoBuilder;
         protoBuilder.i();
         NetworkMetricProto.setResponseStartTime((NetworkMetricProto)protoBuilder.c, responseStart);
      }

      int responseCode;
      try {
         responseCode = this.connection.getResponseCode();
         builder.setResponseCode(responseCode);
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }

      return responseCode;
   }

   public String getResponseMessage() throws IOException {
      HttpURLConnection connection = this.connection;
      this.recordRequestMethod();
      Timer timer = this.timer;
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      if (this.responseStartTime == -1L) {
         long responseStart = timer.a();
         this.responseStartTime = responseStart;
         k_2 protoBuilder = builder.protoBuilder;
         protoBuilder.i();
         NetworkMetricProto.setResponseStartTime((NetworkMetricProto)protoBuilder.c, responseStart);
      }

      String responseMessage;
      try {
         responseMessage = connection.getResponseMessage();
         // After the message, the response code is read again and recorded as well.
         builder.setResponseCode(connection.getResponseCode());
      } catch (IOException exception) {
         ComposeUtils.recordTimerAndReport(timer, builder, builder);
         throw exception;
      }

      return responseMessage;
   }

   /**
    * equals, hashCode and toString all forward to the wrapped connection.
    */
   @Override
   public int hashCode() {
      return this.connection.hashCode();
   }

   @Override
   public String toString() {
      return this.connection.toString();
   }
}
