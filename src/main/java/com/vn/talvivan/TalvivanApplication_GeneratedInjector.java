package com.vn.talvivan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The application component implements this entry point; Hilt_TalvivanApplication casts the
 * component to it in onCreate to fill TalvivanApplication's @Inject fields.
 */
@OriginatingElement(
    topLevelClass = TalvivanApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TalvivanApplication_GeneratedInjector {
  void injectTalvivanApplication(TalvivanApplication talvivanApplication);
}
