package app.drawings.ui;

import base.Unit;

import results.ImageLauncher;

public final class MimeAllLauncher implements functions.Action0 {
    public final int caseIndex;
    public final ImageLauncher launcher;

    public MimeAllLauncher(ImageLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String[] mimeTypes = new String[]{"*/*"};
                launcher.launch(mimeTypes);
                break;
            default:
                String[] mimeTypesNested = new String[]{"*/*"};
                launcher.launch(mimeTypesNested);
                break;
        }
        return Unit.INSTANCE;
    }

}
