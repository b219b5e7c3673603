package mapped;

public interface PhaseListener {

   void onPhaseStart(Object[] args);

   void onPhaseTick(Object[] args);

   void onPhaseEnd(Object[] args);

   void onPhaseAbort(Object[] args);

   void onPhasePause(Object[] args);

   void onPhaseResume(Object[] args);

   void onPhaseReset(Object[] args);
}
