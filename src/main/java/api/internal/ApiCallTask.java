/*
 * Base for Task-based pipeline calls: subclasses implement doExecute, and execute routes every
 * error into the shared TaskCompletionSource. Remote errors arrive as an ApiException wrapping a
 * status built by Pipeline.toStatus, and runtime errors arrive as themselves.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import apicore.ApiException;

import tasks.TaskCompletionSource;

public abstract class ApiCallTask extends ApiTask {
   
   public final TaskCompletionSource completionSource;

   public ApiCallTask(int status, TaskCompletionSource taskCompletionSource) {
       super(status);
       this.completionSource = taskCompletionSource;
   }

   @Override
   public final void onFailure(Status status) {
      this.completionSource.setException(new ApiException(status));
   }

   @Override
   public final void onException(RuntimeException runtimeException) {
      this.completionSource.setException(runtimeException);
   }

   @Override
   public final void execute(ExtractionRunner m) throws DeadObjectException {
      try {
          this.doExecute(m);
      } catch (DeadObjectException e) {
         this.onFailure(Pipeline.toStatus(e));
         throw e;
      } catch (RemoteException e) {
         this.onFailure(Pipeline.toStatus(e));
      } catch (RuntimeException e) {
         this.completionSource.setException(e);
      }
   }

   public abstract void doExecute(ExtractionRunner m) throws RemoteException;
}
