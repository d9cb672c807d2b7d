/*
 * Wraps an Apache ResponseHandler so each response first completes a NetworkRequestMetricBuilder
 * with the completion time, status code, and, when MathUtils finds them, content length and type.
 * The metric is built before the wrapped handler runs, and the handler's result is returned
 * unchanged.
 */
package app.perf.http;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
   public final ResponseHandler delegate;
   public final Timer timer;
   public final NetworkRequestMetricBuilder metricBuilder;

   public InstrumentedResponseHandler(ResponseHandler delegate, Timer timer, NetworkRequestMetricBuilder metricBuilder) {
      this.delegate = delegate;
      this.timer = timer;
      this.metricBuilder = metricBuilder;
   }

   @Override
   public Object handleResponse(HttpResponse response) throws IOException {
      NetworkRequestMetricBuilder builder = this.metricBuilder;
      Timer timer = this.timer;
      builder.setResponseCompletedTime(timer.a());
      builder.setResponseCode(response.getStatusLine().getStatusCode());
      // MathUtils may return null for a missing length or type; a null value leaves that field
      // unset rather than recording a placeholder.
      Long contentLength = MathUtils.getContentLength(response);
      if (contentLength != null) {
         builder.setResponsePayloadSize(contentLength);
      }

      String contentType = MathUtils.getContentType(response);
      if (contentType != null) {
         builder.setResponseContentType(contentType);
      }

      // build() runs before delegating, so the metric is finished even if the delegate throws.
      builder.build();
      return this.delegate.handleResponse(response);
   }
}
