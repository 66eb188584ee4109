/*
 * Stand-in for `rs`, the root screen recorder the app copies out of its assets and runs through su
 * below Android 5.0 (utils/RootScreenRecorder). It takes the same options, writes the recording to
 * the --f path plus ".mp4" (here a text line with its command line in place of video) and ends when
 * a "stoprecord" datagram arrives on UDP 127.0.0.1:8023, as StopRecordTask sends.
 */
#include <arpa/inet.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

int main(int argc, char **argv)
{
	const char *out = NULL;
	for (int i = 1; i + 1 < argc; i++)
		if (strcmp(argv[i], "--f") == 0)
			out = argv[i + 1];
	if (out == NULL) {
		fprintf(stderr, "rs: no --f output given\n");
		return 1;
	}

	int sock = socket(AF_INET, SOCK_DGRAM, 0);
	struct sockaddr_in addr;
	memset(&addr, 0, sizeof addr);
	addr.sin_family = AF_INET;
	addr.sin_port = htons(8023);
	addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
	if (sock < 0 || bind(sock, (struct sockaddr *) &addr, sizeof addr) < 0) {
		perror("rs: udp 127.0.0.1:8023");
		return 1;
	}

	char path[4096];
	snprintf(path, sizeof path, "%s.mp4", out);
	FILE *file = fopen(path, "w");
	if (file == NULL) {
		perror(path);
		return 1;
	}
	for (int i = 0; i < argc; i++)
		fprintf(file, i == 0 ? "%s" : " %s", argv[i]);
	fprintf(file, "\n");
	fflush(file);

	char buf[64];
	ssize_t n;
	while ((n = recv(sock, buf, sizeof buf - 1, 0)) >= 0) {
		buf[n] = '\0';
		if (strcmp(buf, "stoprecord") == 0)
			break;
	}
	fclose(file);
	close(sock);
	return 0;
}
