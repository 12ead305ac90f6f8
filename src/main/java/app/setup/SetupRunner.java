package app.setup;

import drawing.viewmodel.AuxiliaryFiles;

import java.io.File;

/**
 * Maintenance that StartupTasks runs only while no drawing IO holds its lock and no view model
 * uses the auxiliary file: the file is removed, and the next view model creates it afresh.
 */
public final class SetupRunner {
    private SetupRunner() {
    }

    public static void run() throws SetupException {
        File file = AuxiliaryFiles.auxiliaryFile;
        if (file.exists() && !file.delete()) {
            throw new SetupException("Could not delete " + file);
        }
    }
}
