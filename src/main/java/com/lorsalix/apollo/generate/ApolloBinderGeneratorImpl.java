/*
 * Sends named events from Apollo to methods on a bound object, and can also send one event out as
 * an Android broadcast. generate tests the bound object's runtime type against a fixed series of
 * classes and interfaces. For each match it subscribes to the flowable Apollo returns for one
 * event tag, subscribing on the IO scheduler and delivering on the MAIN scheduler, and forwards
 * the payload to one method of the object when the payload has the expected type. All these
 * subscriptions go into a single ApolloBinderImpl, which is returned to the caller. broadcastEvent
 * relies on Apollo's context and serializer being set, and instance hands out one shared
 * generator.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.ApolloBinderImpl;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.subscribers.DisposableSubscriber;

import net.dorvenor.yourbaytst.audioRecorder.dialog.SoundRecorderDialog;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsRecommendActivity;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.webView.IH5FunCaller;
import net.dorvenor.yourbaytst.common.view.webView.interfaces.WebFunctionInterface;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ExecuteMethodParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.course.dialog.CourseSectionListDialog;
import net.dorvenor.yourbaytst.course.fragment.CourseDetailsMediaListFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeMyFragment;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;

/**
 * Keeps no per-object state of its own. Apart from the shared singleton, every subscription lives
 * inside the binder that generate returns, so one generator can serve any number of bound objects.
 */
public final class ApolloBinderGeneratorImpl implements ApolloBinderGenerator {

    /**
     * Lazily created shared instance. It stays null until the first call to instance() and then
     * holds the same object; it is written only inside the synchronized instance().
     */
    private static ApolloBinderGenerator sInstance = null;

    /**
     * Sends an event as an Android broadcast with the action "apollo", carrying the event
     * serialized by Apollo's serializer under the extra key "event". When Apollo's context is null
     * or is not an Android Context, nothing is sent and no error is raised. A receiver has to
     * reverse that serialization to get an Event back.
     */
    @Override
    public void broadcastEvent(Event event) {
        if (Apollo.getContext() != null) {
            // Because of the instanceof guard, the cast below cannot throw ClassCastException; a
            // context of any other type is skipped silently.
            if (Apollo.getContext() instanceof Context) {
                Intent intent = new Intent("apollo");
                Context context = (Context) Apollo.getContext();
                // The extra holds whatever serialize returns for the event. The key "event" and
                // the action "apollo" together are what a receiver must match.
                intent.putExtra("event", Apollo.getSerializer().serialize(event));
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Returns the one shared generator, creating it on first use. The method is synchronized on
     * the class, so two threads calling it together for the first time cannot each create an
     * instance; later calls return the stored one.
     */
    public static synchronized ApolloBinderGenerator instance() {
        if (sInstance == null) {
            sInstance = new ApolloBinderGeneratorImpl();
        }
        return sInstance;
    }

    /**
     * Builds the binder for one object by testing its runtime class against each listed type in
     * turn, adding one subscription per matching block. The tests are independent ifs, not an
     * else-if chain, so an object matching several blocks gets every one of those subscriptions.
     * For example, a WebFunctionInterface gets three, an IH5FunCaller four and a
     * SoundRecorderDialog three. An object matching nothing gets an empty binder. A null
     * bindObject fails with NullPointerException at the first getClass() call, after the binder
     * has already been constructed.
     */
    @Override
    public ApolloBinder generate(final Object bindObject) {
        // This is the binder for bindObject, held under the name compositeDisposable. Each add
        // below hands one DisposableSubscriber to it, and it is the value returned at the end, so
        // every subscription made here is reachable through it.
        ApolloBinderImpl compositeDisposable = new ApolloBinderImpl(bindObject);
        // isAssignableFrom(bindObject.getClass()) is true for the named type or any subtype, the
        // same test as instanceof; every block below uses this form. A HomeFragment matches this
        // block and also the HomePage.reloadAll block further down, so it holds two subscriptions.
        if (HomeFragment.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            // This chain is repeated in every block. It takes Apollo's flowable for the tag,
            // subscribes on the scheduler returned for Tag.IO, and delivers each item through the
            // scheduler for Tag.MAIN, so the target method runs there rather than on the posting
            // thread. subscribeWith returns the same subscriber it was given, which is what add
            // receives.
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            // The try wraps both the cast and the call, so nothing thrown by
                            // either one leaves onNext. The empty catch drops the exception
                            // without any log, and every handler in this method follows the same
                            // pattern.
                            try {
                                HomeFragment p = ((HomeFragment) bindObject);
                                // Payloads on REFRESH_WEB_PAGE are forwarded only when they are
                                // ReloadAllParamsEntity instances. For example, a
                                // ReloadAllParamsEntity posted on this tag reaches refreshData,
                                // while a String posted on the same tag does nothing at all.
                                if (s instanceof ReloadAllParamsEntity) {
                                    p.refreshData((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        // Stream errors are dropped here without logging. After onError the
                        // subscriber is terminated under the Reactive Streams rules, so the object
                        // stops receiving this tag. The same empty onError and onComplete appear
                        // in every subscriber below.
                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // Six blocks subscribe to StoryAudio.change: CourseSectionDetailsActivity,
        // CourseDetailsMediaListFragment, BaseActivity, CourseSectionListDialog,
        // TeachHowViewHolder and IH5FunCaller. An object matching more than one of them gets one
        // call per matching block for each event.
        if (CourseSectionDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.change
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                CourseSectionDetailsActivity p = ((CourseSectionDetailsActivity) bindObject);
                                // The payload is unboxed only when it is a Boolean. Boolean.TRUE
                                // becomes storyAudioChanged(true), and a payload of any other type
                                // produces no call.
                                if (s instanceof Boolean) {
                                    p.storyAudioChanged((boolean) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // Unlike the CourseSectionDetailsActivity and BaseActivity handlers for this tag, this one
        // passes no payload. The fragment is only told that a StoryAudio.change item arrived,
        // whatever the payload's type.
        if (CourseDetailsMediaListFragment.class.isAssignableFrom(bindObject.getClass())) {
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                CourseDetailsMediaListFragment p = ((CourseDetailsMediaListFragment) bindObject);
                                p.storyAudioChanged();

                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // None of the three StoryAudio.perSecond handlers (this one, TeachHowViewHolder and
        // BaseActivity) reads the payload; each item just triggers the callback. An IH5FunCaller
        // is also bound to StoryAudio.Audio30sCall, StoryAudio.record and StoryAudio.change
        // further down.
        if (IH5FunCaller.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.perSecond
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.perSecond")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                IH5FunCaller p = ((IH5FunCaller) bindObject);
                                // Runs once for every item delivered on the tag, with no type test
                                // before it.
                                p.callStoryAudioPerSecond();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // The test is by assignability, so every subclass of BaseActivity gets this subscription
        // and the StoryAudio.perSecond one further down. These come in addition to any
        // subscriptions its own class or interfaces earn elsewhere in this method.
        if (BaseActivity.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.change
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                BaseActivity p = ((BaseActivity) bindObject);
                                if (s instanceof Boolean) {
                                    // A Boolean payload is unboxed and passed to
                                    // onStoryAudioPlayStatusChange; a payload of any other type
                                    // produces no call.
                                    p.onStoryAudioPlayStatusChange((boolean) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // WebFunctionInterface shares REFRESH_WEB_PAGE with the page fragments and activities. An
        // object that implements it and is also, say, a HomeFragment would get both refreshData
        // and onSessionRefreshed for one event, one call from each block.
        if (WebFunctionInterface.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                WebFunctionInterface p = ((WebFunctionInterface) bindObject);
                                if (s instanceof ReloadAllParamsEntity) {
                                    // Only ReloadAllParamsEntity payloads reach
                                    // onSessionRefreshed.
                                    p.onSessionRefreshed((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // The anonymous subscriber captures bindObject, so the view holder stays reachable for as
        // long as this subscription is. The payload is ignored, as in the other per-second
        // handlers.
        if (TeachHowViewHolder.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.perSecond
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.perSecond")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                TeachHowViewHolder p = ((TeachHowViewHolder) bindObject);
                                p.callStoryAudioPerSecond();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // This is a second WebFunctionInterface subscription, on a different tag. Payloads on
        // WEBVIEW_EXECUTE_METHOD go to executeWebPageMethod.
        if (WebFunctionInterface.class.isAssignableFrom(bindObject.getClass())) {//WEBVIEW_EXECUTE_METHOD
            compositeDisposable.add(Apollo.toFlowable("WEBVIEW_EXECUTE_METHOD")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                WebFunctionInterface p = ((WebFunctionInterface) bindObject);
                                // Any other payload type is skipped, so the poster must send an
                                // ExecuteMethodParamsEntity for the web page method to run.
                                if (s instanceof ExecuteMethodParamsEntity) {
                                    p.executeWebPageMethod((ExecuteMethodParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // SoundRecorderDialog subscribes to three tags in this method: Sound.playingStateChange
        // with a Boolean, Sound.perSecond with no payload read, and Sound.stateChange with an
        // Integer.
        if (SoundRecorderDialog.class.isAssignableFrom(bindObject.getClass())) {//Sound.playingStateChange
            compositeDisposable.add(Apollo.toFlowable("Sound.playingStateChange")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                SoundRecorderDialog p = ((SoundRecorderDialog) bindObject);
                                // The Boolean is unboxed to the primitive, so Boolean.FALSE
                                // becomes callPlayingStateChange(false).
                                if (s instanceof Boolean) {
                                    p.callPlayingStateChange((boolean) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // This is the same REFRESH_WEB_PAGE forwarding as for HomeFragment. HomeCourseFragment
        // also subscribes to activity.Zorro.finishCourseTask at the end of this method.
        if (HomeCourseFragment.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                HomeCourseFragment p = ((HomeCourseFragment) bindObject);
                                if (s instanceof ReloadAllParamsEntity) {
                                    p.refreshData((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // This is HomeFragment's second subscription. On this tag, refreshData is called with no
        // arguments for any payload, while the REFRESH_WEB_PAGE block above calls the overload
        // that takes a ReloadAllParamsEntity.
        if (HomeFragment.class.isAssignableFrom(bindObject.getClass())) {//HomePage.reloadAll
            compositeDisposable.add(Apollo.toFlowable("HomePage.reloadAll")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                HomeFragment p = ((HomeFragment) bindObject);
                                p.refreshData();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // Every StoryAudio.Audio30sCall item triggers callStoryAudio30S; the payload is never
        // inspected.
        if (IH5FunCaller.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.Audio30sCall
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.Audio30sCall")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                IH5FunCaller p = ((IH5FunCaller) bindObject);
                                p.callStoryAudio30S();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // This is the only block that uses toFlowableSticky instead of toFlowable. The rest of the
        // chain matches the other blocks.
        if (WebFunctionInterface.class.isAssignableFrom(bindObject.getClass())) {//WebView.clearWebCache
            compositeDisposable.add(Apollo.toFlowableSticky("WebView.clearWebCache")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            // The sticky event for this tag is removed first, before the cast and
                            // the payload check. It is therefore cleared even when the payload is
                            // not a String or clearWebViewCache throws, and the removal runs on
                            // the MAIN scheduler, inside delivery.
                            Apollo.removeStickyEvent("WebView.clearWebCache");
                            try {
                                WebFunctionInterface p = ((WebFunctionInterface) bindObject);
                                // Only a String payload reaches clearWebViewCache; for any other
                                // type, the removal above still happens.
                                if (s instanceof String) {
                                    p.clearWebViewCache((String) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // REFRESH_WEB_PAGE again, for CourseDetailsActivity. Only a ReloadAllParamsEntity payload
        // is passed on, as in the other page blocks.
        if (CourseDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                CourseDetailsActivity p = ((CourseDetailsActivity) bindObject);
                                if (s instanceof ReloadAllParamsEntity) {
                                    p.refreshData((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // The recorder dialog's per-second tick. The payload is ignored, and callSoundPerSecond
        // runs once per delivered item.
        if (SoundRecorderDialog.class.isAssignableFrom(bindObject.getClass())) {//Sound.perSecond
            compositeDisposable.add(Apollo.toFlowable("Sound.perSecond")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                SoundRecorderDialog p = ((SoundRecorderDialog) bindObject);
                                p.callSoundPerSecond();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // REFRESH_WEB_PAGE for HomeMyFragment, forwarding only ReloadAllParamsEntity payloads to
        // refreshData.
        if (HomeMyFragment.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                HomeMyFragment p = ((HomeMyFragment) bindObject);
                                if (s instanceof ReloadAllParamsEntity) {
                                    p.refreshData((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // This is CourseSectionDetailsActivity's second subscription, alongside StoryAudio.change
        // above. It follows the same payload rule as the other page-refresh blocks.
        if (CourseSectionDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {//REFRESH_WEB_PAGE
            compositeDisposable.add(Apollo.toFlowable("REFRESH_WEB_PAGE")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                CourseSectionDetailsActivity p = ((CourseSectionDetailsActivity) bindObject);
                                if (s instanceof ReloadAllParamsEntity) {
                                    p.refreshData((ReloadAllParamsEntity) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // Sound.stateChange carries the state as an Integer; for example, Integer 2 arrives as
        // callSoundStateChange(2). A Long or Short with the same value fails the instanceof test
        // below and is dropped.
        if (SoundRecorderDialog.class.isAssignableFrom(bindObject.getClass())) {//Sound.stateChange
            compositeDisposable.add(Apollo.toFlowable("Sound.stateChange")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                SoundRecorderDialog p = ((SoundRecorderDialog) bindObject);
                                // The check is against the boxed Integer class, because payloads
                                // travel as Object.
                                if (s instanceof Integer) {
                                    p.callSoundStateChange((Integer) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // VIDEO.PAUSE_OTHER expects a primitive int array. An Integer[] or a List of integers
        // fails the int[] test below and never reaches pauseOtherVideo.
        if (NewBookDetailsRecommendActivity.class.isAssignableFrom(bindObject.getClass())) {//VIDEO.PAUSE_OTHER
            compositeDisposable.add(Apollo.toFlowable("VIDEO.PAUSE_OTHER")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                NewBookDetailsRecommendActivity p = ((NewBookDetailsRecommendActivity) bindObject);
                                // The cast passes the same array object on without copying it.
                                if (s instanceof int[]) {
                                    p.pauseOtherVideo((int[]) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // Every BaseActivity subclass gets this per-second call in addition to the
        // StoryAudio.change subscription above. The payload is not read.
        if (BaseActivity.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.perSecond
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.perSecond")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                BaseActivity p = ((BaseActivity) bindObject);
                                p.storyAudioPerSecond();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // StoryAudio.record forwards StoryAudioInfo payloads, including subclasses, to
        // callStoryAudioRecord; other types are skipped.
        if (IH5FunCaller.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.record
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.record")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                IH5FunCaller p = ((IH5FunCaller) bindObject);
                                if (s instanceof StoryAudioInfo) {
                                    p.callStoryAudioRecord((StoryAudioInfo) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // Like CourseDetailsMediaListFragment, CourseSectionListDialog is told about
        // StoryAudio.change without the payload, for any payload type.
        if (CourseSectionListDialog.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.change
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                CourseSectionListDialog p = ((CourseSectionListDialog) bindObject);
                                p.storyAudioChanged();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // TeachHowViewHolder holds two subscriptions: StoryAudio.perSecond above, which reads no
        // payload, and this one, which unboxes a Boolean for callStoryAudioChange.
        if (TeachHowViewHolder.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.change
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                TeachHowViewHolder p = ((TeachHowViewHolder) bindObject);
                                if (s instanceof Boolean) {
                                    p.callStoryAudioChange((boolean) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        // This is the fourth IH5FunCaller subscription. An object that is both an IH5FunCaller and
        // a TeachHowViewHolder would receive callStoryAudioChange(true) twice for one Boolean.TRUE
        // event, once from each block.
        if (IH5FunCaller.class.isAssignableFrom(bindObject.getClass())) {//StoryAudio.change
            compositeDisposable.add(Apollo.toFlowable("StoryAudio.change")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                IH5FunCaller p = ((IH5FunCaller) bindObject);
                                if (s instanceof Boolean) {
                                    p.callStoryAudioChange((boolean) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // The tag string is matched exactly as written here. Only
        // TstReturnZorroTaskListObj.ZorroTaskListData payloads reach setZorroInfo.
        if (HomeCourseFragment.class.isAssignableFrom(bindObject.getClass())) {//activity.Zorro.finishCourseTask
            compositeDisposable.add(Apollo.toFlowable("activity.Zorro.finishCourseTask")
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object s) {
                            try {
                                HomeCourseFragment p = ((HomeCourseFragment) bindObject);
                                // The instanceof test on the nested type accepts that class and
                                // any subclass of it.
                                if (s instanceof TstReturnZorroTaskListObj.ZorroTaskListData) {
                                    p.setZorroInfo((TstReturnZorroTaskListObj.ZorroTaskListData) s);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }


        // Returns the binder with zero or more subscriptions. Nothing in this method disposes
        // them, so ending them is left to whoever holds the returned binder.
        return compositeDisposable;
    }
}
